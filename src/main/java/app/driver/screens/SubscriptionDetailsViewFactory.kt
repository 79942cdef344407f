/*
 * Builds a new binder for the subscription details screen on each invoke, chosen by kind. The
 * screen has a first and a second section, each with a container, a field list, a level and a
 * title, and kind 4 adds the no-elements text. invoke only sorts kinds into containers, field
 * lists and text fields, and each create method switches on kind again to choose the view id.
 */
package app.driver.screens

import binders.ContainerBinder
import binders.TextBinder
import com.lanviren.taxi.driver.otaxi.R
import com.lanviren.taxi.newdriver.view.DriverSubscriptionDetailsActivity
import lists.ListBinder
import listitem.LayoutItemCreator

class SubscriptionDetailsViewFactory(
    val activity: DriverSubscriptionDetailsActivity,
    val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> createContainer()
        1 -> createFieldList()
        2 -> createTextField()
        3 -> createTextField()
        4 -> createTextField()
        5 -> createContainer()
        6 -> createFieldList()
        // Kind 8 and any unlisted kind reach createTextField through else, which in turn binds the
        // second title.
        7 -> createTextField()
        else -> createTextField()
    }

    /**
     * Only kind 0 gets the first container; kind 5 and any other kind get the second.
     */
    fun createContainer(): ContainerBinder = when (kind) {
        0 -> ContainerBinder(activity, R.id.subscription_details_first_container)
        else -> ContainerBinder(activity, R.id.subscription_details_second_container)
    }

    /**
     * Both lists use the same row layout and differ only in view id and item creator. Kind 1 gets
     * the first list and every other kind gets the second.
     */
    fun createFieldList(): ListBinder = when (kind) {
        1 -> ListBinder(
            activity,
            R.id.subscription_details_first_fields,
            creator = LayoutItemCreator(
                R.layout.driver_subscription_details_field,
                SubscriptionDetailsFirstFieldCreator.INSTANCE
            )
        )
        else -> ListBinder(
            activity,
            R.id.subscription_details_second_fields,
            creator = LayoutItemCreator(
                R.layout.driver_subscription_details_field,
                SubscriptionDetailsSecondFieldCreator.INSTANCE
            )
        )
    }

    /**
     * The else branch covers kind 8 and any kind called here directly, such as 0, and returns the
     * second title.
     */
    fun createTextField(): TextBinder = when (kind) {
        2 -> TextBinder(activity, R.id.subscription_details_first_level)
        3 -> TextBinder(activity, R.id.subscription_details_first_title)
        4 -> TextBinder(activity, R.id.subscription_details_no_elements_text)
        7 -> TextBinder(activity, R.id.subscription_details_second_level)
        else -> TextBinder(activity, R.id.subscription_details_second_title)
    }
}
