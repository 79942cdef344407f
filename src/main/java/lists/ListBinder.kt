/*
 * Adds constructor forms to RecyclerBinder that find the RecyclerView by id, in an activity or
 * inside a parent view, and pass everything else through. Most forms pass no layout manager, so
 * RecyclerBinder's init falls back to a vertical LinearLayoutManager. Only the last form builds
 * its own manager.
 */
package lists

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import decorations.DividerDecoration
import listitem.LayoutItemCreator

/** A RecyclerBinder built from a host and an id, with the argument forms the list screens pass. */
open class ListBinder : RecyclerBinder {

    constructor(
        activity: Activity,
        id: Int,
        creator: LayoutItemCreator,
        needScrollToFirst: Boolean = false,
        decoration: RecyclerView.ItemDecoration? = null,
    ) : super(activity, id, creator, null, needScrollToFirst, decoration)

    constructor(
        parent: View,
        id: Int,
        creator: LayoutItemCreator,
        needScrollToFirst: Boolean = false,
        decoration: RecyclerView.ItemDecoration? = null,
    ) : super(parent, id, creator, null, needScrollToFirst, decoration)

    /**
     * A divider is passed on as the item decoration, and scrolling to the first row is off.
     */
    constructor(activity: Activity, id: Int, creator: LayoutItemCreator, divider: DividerDecoration?) :
        super(activity, id, creator, null, false, divider)

    /**
     * A null layoutManager still gets RecyclerBinder's default linear one.
     */
    constructor(
        activity: Activity,
        id: Int,
        creator: LayoutItemCreator,
        layoutManager: RecyclerView.LayoutManager?,
        decoration: RecyclerView.ItemDecoration?,
    ) : super(activity, id, creator, layoutManager, false, decoration)

    /**
     * Builds the manager here: orientation is LinearLayoutManager.HORIZONTAL or VERTICAL, and
     * reverseLayout true lays rows out from the end.
     */
    constructor(
        activity: Activity,
        id: Int,
        creator: LayoutItemCreator,
        orientation: Int,
        reverseLayout: Boolean,
        decoration: RecyclerView.ItemDecoration?,
    ) : super(activity, id, creator, LinearLayoutManager(activity, orientation, reverseLayout), false, decoration)
}
