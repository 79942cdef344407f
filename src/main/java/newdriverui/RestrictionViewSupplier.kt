/*
 * Builds one binder per call for the background-restrictions screen, chosen by the kind fixed at
 * construction. Each call makes a new binder over the same view id.
 */
package newdriverui

import binders.ButtonBinder
import binders.TextBinder
import com.lanviren.taxi.driver.otaxi.R
import com.lanviren.taxi.newdriver.view.DriverBackgroundRestrictionsActivity
import lists.ListBinder
import listitem.LayoutItemCreator

/**
 * Builds the background-restrictions screen's binders: 0 ignore button, 1 autostart, 2 battery,
 * 3 location, 4 notifications, 5 the restrictions list, any other kind the advice text.
 */
class RestrictionViewSupplier(
    val activity: DriverBackgroundRestrictionsActivity,
    val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> ButtonBinder(activity, R.id.restrictions_ignore_button)
        1 -> ButtonBinder(activity, R.id.restrictions_autostart)
        2 -> ButtonBinder(activity, R.id.restrictions_battery)
        3 -> ButtonBinder(activity, R.id.restrictions_location)
        4 -> ButtonBinder(activity, R.id.restrictions_notifications)
        // Each list row inflates driver_text_item and binds its text through a TextBinder made on
        // the row's view.
        5 -> ListBinder(activity, R.id.restrictions_list, LayoutItemCreator(R.layout.driver_text_item) { TextBinder(it) })
        else -> TextBinder(activity, R.id.restrictions_advice)
    }
}
