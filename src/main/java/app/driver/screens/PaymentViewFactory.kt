/*
 * Maps an integer slot type to the binder for one part of the payment screen: buttons, text
 * fields, an icon, the details list, the details toggle or the wait indicator. Button and text
 * types are resolved in two steps. invoke picks the kind of binder, then the private helper
 * branches on the same type to pick the view id.
 */
package app.driver.screens

import listitem.LayoutItemCreator as LayoutItemFactory
import androidx.recyclerview.widget.LinearLayoutManager
import binders.ButtonBinder
import binders.ImageBinder
import binders.TextBinder
import com.lanviren.taxi.driver.otaxi.R
import com.lanviren.taxi.newdriver.view.DriverPaymentActivity
import decorations.DividerDecoration
import lists.RecyclerBinder

class PaymentViewFactory(
    val activity: DriverPaymentActivity,
    val type: Int
) : Function0<Any> {
    override fun invoke(): Any = when (type) {
        0 -> createButtonView()
        // Type 1 is the payment details list, laid out vertically by the LinearLayoutManager with
        // a size_M divider between rows.
        1 -> RecyclerBinder(
            activity,
            R.id.driver_payment_details_list,
            LayoutItemFactory(R.layout.driver_payment_details_item, PaymentDetailsHolderCreator),
            LinearLayoutManager(activity),
            false, DividerDecoration(activity, R.dimen.size_M, null)
        )
        2 -> createTextView()
        3 -> createButtonView()
        6 -> ImageBinder(activity, R.id.driver_payment_info_icon)
        8 -> PaymentDetailsToggle(activity)
        7,9 -> createTextView()
        10 -> PaymentStatusWaitBinder(activity)
        4 -> createButtonView()
        5 -> createButtonView()
        // Type 11 has no case in createButtonView, so it falls to that helper's else and binds the
        // trip cost button.
        11 -> createButtonView()
        else -> createTextView()
    }

    /**
     * Unlisted types such as 12 or -1 reach here through invoke's else and bind the total text.
     */
    private fun createTextView(): TextBinder = when (type) {
        2 -> TextBinder(activity, R.id.driver_payment_discount)
        7 -> TextBinder(activity, R.id.driver_payment_info_text)
        9 -> TextBinder(activity, R.id.driver_payment_status_error)
        else -> TextBinder(activity, R.id.driver_payment_total_text)
    }

    private fun createButtonView(): ButtonBinder = when (type) {
        0 -> ButtonBinder(activity, R.id.driver_payment_confirm_button)
        3 -> ButtonBinder(activity, R.id.driver_payment_extra)
        4 -> ButtonBinder(activity, R.id.driver_payment_paid_by_cash_button)
        5 -> ButtonBinder(activity, R.id.driver_payment_paid_by_terminal_button)
        else -> ButtonBinder(activity, R.id.driver_payment_trip_cost)
    }
}
