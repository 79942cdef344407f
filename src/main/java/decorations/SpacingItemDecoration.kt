/*
 * Gives each row a top offset of spacing except the first, which stays flush.
 */
package decorations

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.taxi.driver.otaxi.R

/** Leaves [spacing] pixels between rows (a size_S gap until set). */
class SpacingItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    var spacing = context.resources.getDimensionPixelSize(R.dimen.size_S)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Row 0 and a view with no adapter position (NO_POSITION, -1) both fail the > 0 test and
        // get no gap.
        outRect.top = if (parent.getChildAdapterPosition(view) > 0) spacing else 0
    }
}
