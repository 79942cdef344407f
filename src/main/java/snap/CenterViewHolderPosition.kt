/*
 * View holder positions; CENTER is the only value, used by SnapPositionListener.
 */
package snap

enum class CenterViewHolderPosition {
    CENTER,
}
