package adapters

import android.view.View
import android.view.ViewGroup
import listitem.LayoutItemCreator

/**
 * Rows of several kinds. A list item is a Pair of its kind, one of [types], and the item to show;
 * [factory] makes the row holder for a kind in the list's parent view.
 */
class TypedItemCreator(@JvmField val types: Array<out Any>, @JvmField val factory: (ViewGroup, Any) -> Any) :
    LayoutItemCreator(0, { view: View -> view }) {

    override fun viewType(item: Any?) = types.indexOf((item as Pair<*, *>).first)

    override fun itemOf(item: Any?) = (item as Pair<*, *>).second

    override fun create(parent: ViewGroup, viewType: Int) = factory(parent, types[viewType])
}
