/*
 * Each call builds a new binder for the get-in-touch screen; for kind 0 the list inflates every
 * row from the item layout and binds the whole row view as a text binder.
 */
package app.screens

import binders.TextBinder
import com.lanviren.taxi.android.presentation.view.GetInTouchActivity
import com.lanviren.taxi.driver.otaxi.R
import listitem.LayoutItemCreator
import lists.ListBinder

/** Kind 0 lists the support items. Any other kind binds the title. */
class GetInTouchViewFactory(
    val activity: GetInTouchActivity,
    val kind: Int
) : () -> Any {
    override operator fun invoke(): Any =
        when (kind) {
            0 -> ListBinder(activity, R.id.get_in_touch_items, LayoutItemCreator(R.layout.get_in_touch_item) { TextBinder(it) })
            else -> TextBinder(activity, R.id.get_in_touch_title)
        }
}
