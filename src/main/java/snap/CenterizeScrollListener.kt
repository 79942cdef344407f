/*
 * onScrolled rescales and lowers each laid-out child by its distance from the list centre; on
 * idle, onScrollStateChanged marks the nearest child's adapter position active in decoration and
 * hands it to positionListener to centre.
 */
package snap

import androidx.recyclerview.widget.RecyclerView
import itemdecoration.LadderItemDecoration
import kotlin.math.abs
import kotlin.math.min

/**
 * While the list scrolls, items shrink by [inactiveScale] and drop by up to the max inset as they
 * leave the centre; when it stops, the item nearest the centre is snapped there.
 */
class CenterizeScrollListener(
    @JvmField val snapPosition: CenterSnapPosition,
    private val positionListener: CenterPositionListener,
    private val inactiveScale: Float,
    maxDimen: Int,
    private val decoration: LadderItemDecoration,
) : RecyclerView.OnScrollListener() {

    private val maxInset = positionListener.list.resources.getDimensionPixelSize(maxDimen)

    /**
     * Pixels between a layout child's centre and the list's centre; index counts laid-out
     * children, not adapter items.
     */
    private fun distance(list: RecyclerView, index: Int): Float {
        val child = list.getChildAt(index)
        return abs(child.left + child.width / 2f - list.width / 2f)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            // Distance in item widths, capped at 1: width 200 and distance 50 give 0.25, so scaleY
            // is 1 − 0.25·inactiveScale; zero width counts as 1.
            val away = min(1f, distance(recyclerView, i) / child.width.coerceAtLeast(1))
            child.scaleY = 1f - inactiveScale * away
            child.translationY = maxInset * away
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE || recyclerView.childCount == 0) return
        val nearest = (0 until recyclerView.childCount).minByOrNull { distance(recyclerView, it) }!!
        val index = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(nearest))
        // A child not bound to an adapter position leaves the decoration and scroll untouched.
        if (index == RecyclerView.NO_POSITION) return
        decoration.activePosition = index
        positionListener.onPosition(index)
    }
}
