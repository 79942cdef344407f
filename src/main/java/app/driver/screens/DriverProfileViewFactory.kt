/*
 * Maps an integer slot type to a binder for the driver profile screen: 0 and 1 give text labels,
 * and every other value gives a divided list of profile rows.
 */
package app.driver.screens

import listitem.LayoutItemCreator
import binders.TextBinder
import com.lanviren.taxi.driver.otaxi.R
import com.lanviren.taxi.newdriver.view.DriverProfileActivity
import decorations.DividerDecoration
import lists.ListBinder

class DriverProfileViewFactory(
    val activity: DriverProfileActivity,
    val type: Int
) : Function0<Any> {
    override fun invoke(): Any = when (type) {
        0 -> {
            createLabel()
        }
        1 -> {
            createLabel()
        }
        else -> {
            ListBinder(
                activity,
                R.id.driver_profile_items,
                LayoutItemCreator(R.layout.driver_profile_item, DriverProfileItemHolderCreator),
                divider = DividerDecoration(activity, null, null)
            )
        }
    }

    /**
     * Type 0 binds the company name; type 1, the only other type that reaches here, binds the page
     * title.
     */
    private fun createLabel(): TextBinder = when (type) {
        0 -> TextBinder(activity, R.id.driver_profile_company_name)
        else -> TextBinder(activity, R.id.driver_profile_page_title)
    }
}
