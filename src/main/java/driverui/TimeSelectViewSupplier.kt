package driverui

import binders.TextBinder
import binders.TimePickerBinder
import com.lanviren.taxi.driver.otaxi.R
import com.lanviren.taxi.driver.view.DriverTimeSelectActivity
import lists.ListBinder
import listitem.LayoutItemCreator

/** Builds the time-select screen's binders: 0 the list of times, any other kind the time picker. */
class TimeSelectViewSupplier(
    val activity: DriverTimeSelectActivity,
    val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> ListBinder(activity, R.id.time_select_list, LayoutItemCreator(R.layout.driver_text_item) { TextBinder(it) })
        else -> TimePickerBinder(activity)
    }
}
