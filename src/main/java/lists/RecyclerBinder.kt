/*
 * Keeps the current items in the binder and serves them through one private adapter. setValue
 * swaps the list and tells the adapter that the whole data set changed. For each position, the
 * adapter then asks the creator for the view type, the holder and the item to bind. A holder must
 * be a RecyclerView.ViewHolder or a ContainerBinder so that its view can be found. snapHelper can
 * be swapped at any time, and only one helper is attached at once.
 */
package lists

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import binders.ContainerBinder
import listitem.LayoutItemCreator

/**
 * Shows a list in a RecyclerView: it sets the layout manager, the adapter and the decoration, and
 * each setValue(List) shows the new items. A row's holder comes from the creator; an item that is
 * a function is applied to the holder, any other item is the value of a binder holder.
 */
open class RecyclerBinder(
    view: RecyclerView,
    @JvmField val creator: LayoutItemCreator,
    layoutManager: RecyclerView.LayoutManager? = null,
    @JvmField val needScrollToFirst: Boolean = false,
    decoration: RecyclerView.ItemDecoration? = null,
) : ContainerBinder(view) {

    @JvmField
    val recyclerView = view

    /**
     * Starts empty, so the adapter reports zero rows before the first setValue.
     */
    private var items: List<*> = emptyList<Any>()

    var snapHelper: LinearSnapHelper? = null
        set(value) {
            // The old helper is detached first, because a snap helper fails to attach while
            // another fling listener is set on the view.
            field?.attachToRecyclerView(null)
            field = value
            value?.attachToRecyclerView(recyclerView)
        }

    constructor(
        activity: Activity,
        id: Int,
        creator: LayoutItemCreator,
        layoutManager: RecyclerView.LayoutManager? = null,
        needScrollToFirst: Boolean = false,
        decoration: RecyclerView.ItemDecoration? = null,
    ) : this(activity.findViewById<RecyclerView>(id), creator, layoutManager, needScrollToFirst, decoration)

    constructor(
        parent: View,
        id: Int,
        creator: LayoutItemCreator,
        layoutManager: RecyclerView.LayoutManager? = null,
        needScrollToFirst: Boolean = false,
        decoration: RecyclerView.ItemDecoration? = null,
    ) : this(parent.findViewById<RecyclerView>(id), creator, layoutManager, needScrollToFirst, decoration)

    init {
        // Without a given manager, rows stack vertically in a LinearLayoutManager.
        view.layoutManager = layoutManager ?: LinearLayoutManager(view.context)
        if (decoration != null) view.addItemDecoration(decoration)
        view.adapter = Adapter()
    }

    override fun setValue(value: Any?) {
        // A null value shows an empty list, and a value that is not a List throws
        // ClassCastException.
        items = value as List<*>? ?: emptyList<Any>()
        // Every visible row is rebound, since no changed range is worked out.
        recyclerView.adapter!!.notifyDataSetChanged()
        // Checking for a row first keeps position 0 from being requested on an empty list.
        if (needScrollToFirst && items.isNotEmpty()) recyclerView.scrollToPosition(0)
    }

    /**
     * Pairs the creator's holder with the row view that RecyclerView recycles.
     */
    private class Row(view: View, val holder: Any) : RecyclerView.ViewHolder(view)

    private inner class Adapter : RecyclerView.Adapter<Row>() {
        override fun getItemCount() = items.size

        /**
         * The creator sees the raw item, and onCreateViewHolder gets this number back as viewType.
         */
        override fun getItemViewType(position: Int) = creator.viewType(items[position])

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
            val holder = creator.create(parent, viewType)
            // Only these two holder kinds expose a view, so any other holder fails at creation
            // with IllegalStateException.
            val view = when (holder) {
                is RecyclerView.ViewHolder -> holder.itemView
                is ContainerBinder -> holder.view
                else -> throw IllegalStateException("No row view in $holder")
            }
            return Row(view, holder)
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(row: Row, position: Int) {
            // itemOf may turn the raw item into another value before binding; by default it
            // returns the item itself.
            val item = creator.itemOf(items[position])
            // A function item is called with the holder and its result is ignored. A plain item on
            // a holder that is not a ContainerBinder is left unbound.
            if (item is Function1<*, *>) (item as (Any) -> Any?)(row.holder)
            else (row.holder as? ContainerBinder)?.setValue(item)
        }
    }
}
