/*
 * Snap target choices; FREE_TO_CENTER_VIEW is the only value.
 */
package snap

enum class CenterSnapTarget {
    FREE_TO_CENTER_VIEW,
}
