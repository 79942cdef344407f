/*
 * Reserves a gap in a RecyclerView and paints the divider strip inside it. getItemOffsets and
 * onDraw ask the same above and below predicates, so each strip drawn just outside a row's top or
 * bottom edge lands in space the row was given.
 */
package decorations

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.taxi.driver.otaxi.R
import divider.DividerPosition

/**
 * Draws a divider line in the colour divider_color, as thick as [sizeRes] (1 px without one):
 * between rows, or also above the first (TOP) and below the last (TOP_AND_BOTTOM).
 */
class DividerDecoration(context: Context, sizeRes: Int? = null, private val position: DividerPosition? = null) :
    RecyclerView.ItemDecoration() {

    private val size = if (sizeRes == null) 1 else context.resources.getDimensionPixelSize(sizeRes)
    private val paint = Paint().apply { color = ContextCompat.getColor(context, R.color.divider_color) }

    /**
     * Every row after the first gets a line above it; row 0 gets one only with TOP or
     * TOP_AND_BOTTOM. With no position and four rows, rows 1 to 3 get top lines and row 0 none.
     */
    private fun above(index: Int) = index > 0 || position == DividerPosition.TOP || position == DividerPosition.TOP_AND_BOTTOM

    /**
     * Only the last row can get a line below, with BOTTOM or TOP_AND_BOTTOM; with no items count -
     * 1 is -1 and no row matches.
     */
    private fun below(index: Int, count: Int) =
        index == count - 1 && (position == DividerPosition.BOTTOM || position == DividerPosition.TOP_AND_BOTTOM)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val index = parent.getChildAdapterPosition(view)
        if (index == RecyclerView.NO_POSITION) return
        outRect.top = if (above(index)) size else 0
        outRect.bottom = if (below(index, state.itemCount)) size else 0
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val index = parent.getChildAdapterPosition(child)
            if (index == RecyclerView.NO_POSITION) continue
            val left = parent.paddingLeft.toFloat()
            val right = (parent.width - parent.paddingRight).toFloat()
            if (above(index)) canvas.drawRect(left, (child.top - size).toFloat(), right, child.top.toFloat(), paint)
            if (below(index, state.itemCount)) {
                canvas.drawRect(left, child.bottom.toFloat(), right, (child.bottom + size).toFloat(), paint)
            }
        }
    }
}
