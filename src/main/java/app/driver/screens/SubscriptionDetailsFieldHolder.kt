/*
 * Binds one subscription details field row for SubscriptionDetailsFieldItem, with text binders for
 * the name and value views found inside itemView.
 */
package app.driver.screens

import android.view.View
import binders.TextBinder
import com.lanviren.taxi.driver.otaxi.R
import recycler.BaseHolder
import subscriptiondetails.SubscriptionDetailsFieldItem

class SubscriptionDetailsFieldHolder(
    itemView: View
) : BaseHolder(itemView), SubscriptionDetailsFieldItem {
    override val nameField = TextBinder(itemView, R.id.subscription_details_field_name)
    override val valueField = TextBinder(itemView, R.id.subscription_details_field_value)
}
