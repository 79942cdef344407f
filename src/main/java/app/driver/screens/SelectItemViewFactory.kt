/*
 * Builds the binder for the select item screen on each invoke, chosen by kind. Kind 0 gets the
 * item list with a resource-based item decoration, and any other kind gets the page title text.
 */
package app.driver.screens

import binders.TextBinder
import com.lanviren.taxi.driver.otaxi.R
import com.lanviren.taxi.newdriver.view.SelectItemActivity
import lists.ListBinder
import lists.ResourceItemDecoration
import listitem.LayoutItemCreator

class SelectItemViewFactory(
    val activity: SelectItemActivity,
    val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> ListBinder(
            activity,
            R.id.select_item_items,
            LayoutItemCreator(R.layout.select_item_list_item, SelectItemCreator.INSTANCE),
            decoration = ResourceItemDecoration(activity.resources)
        )
        else -> TextBinder(activity, R.id.select_item_page_title)
    }
}
