package snap

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

/** Scrolls a horizontal list so that the item at a position sits in its centre, at least an edge inset from the left. */
open class CenterPositionListener(
    @JvmField val list: RecyclerView,
    @JvmField val position: CenterViewHolderPosition,
    edgeDimen: Int,
) {
    private val edge = list.resources.getDimensionPixelSize(edgeDimen)

    open fun onPosition(index: Int) {
        val child = list.layoutManager?.findViewByPosition(index)
        if (child == null) {
            list.smoothScrollToPosition(index)
            return
        }
        val dx = child.left - max(edge, (list.width - child.width) / 2)
        if (dx != 0 && list.canScrollHorizontally(dx)) list.smoothScrollBy(dx, 0)
    }
}
