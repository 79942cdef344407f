package listitem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** A list row: inflates [layout] and makes the row's holder from it with [creator]. */
open class LayoutItemCreator(@JvmField val layout: Int, @JvmField val creator: (View) -> Any) {

    open fun viewType(item: Any?): Int = 0

    open fun itemOf(item: Any?): Any? = item

    open fun create(parent: ViewGroup, viewType: Int): Any =
        creator(LayoutInflater.from(parent.context).inflate(layout, parent, false))
}
