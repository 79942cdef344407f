/*
 * Snap position choices; NEAREST_CENTER is the only value.
 */
package snap

enum class CenterSnapPosition {
    NEAREST_CENTER,
}
