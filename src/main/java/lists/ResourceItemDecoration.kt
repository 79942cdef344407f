/*
 * Sets row offsets from dimension resources. Every row but the first gets space above it. The
 * first row's top and the last row's bottom get the edge padding, which is zero without edgeRes.
 */
package lists

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.taxi.driver.otaxi.R

/** Spaces rows by the dimension [spaceRes]; [edgeRes], when given, also pads the list's ends. */
class ResourceItemDecoration(spaceRes: Int, resources: Resources, edgeRes: Int?) : RecyclerView.ItemDecoration() {

    constructor(resources: Resources) : this(R.dimen.size_M, resources, null)

    constructor(resources: Resources, spaceRes: Int, edgeRes: Int) : this(spaceRes, resources, edgeRes)

    private val space = resources.getDimensionPixelSize(spaceRes)
    private val edge = if (edgeRes == null) 0 else resources.getDimensionPixelSize(edgeRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val index = parent.getChildAdapterPosition(view)
        // A view with no adapter position, such as one being removed, gets no offsets.
        if (index == RecyclerView.NO_POSITION) return
        outRect.top = if (index == 0) edge else space
        // With 3 rows, row 0 gets the edge on top, rows 1 and 2 get space on top, and row 2 also
        // gets the edge below. A single row gets the edge on both sides.
        outRect.bottom = if (index == state.itemCount - 1) edge else 0
    }
}
