/*
 * Binds one payment row for PaymentItem, with plain text binders for the name and value views
 * found inside itemView.
 */
package app.driver.screens

import android.view.View
import binders.TextBinder
import com.lanviren.taxi.driver.otaxi.R
import payment.PaymentItem
import recycler.BaseHolder

class PaymentItemHolder(
    itemView: View,
) : BaseHolder(itemView), PaymentItem {

    override val nameField = TextBinder(itemView, R.id.driver_payment_item_name)
    override val valueField = TextBinder(itemView, R.id.driver_payment_item_value)

}
