/*
 * Adds a gap below every row but the last in a RecyclerView; size is public and may be changed
 * after construction.
 */
package decorations

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.taxi.driver.otaxi.R

/** Leaves [size] pixels below each restriction row but the last. */
class RestrictionsItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    var size = context.resources.getDimensionPixelSize(R.dimen.size_M)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With four items rows 0 to 2 get size and row 3 gets 0; a view with no adapter position
        // gets 0.
        outRect.bottom = if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) size else 0
    }
}
