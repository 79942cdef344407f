/*
 * Binds one info line of a ladder subscription item for LadderSubscriptionItemInfo, with text
 * binders for the item name and value views found inside itemView.
 */
package app.driver.screens

import android.view.View
import binders.TextBinder
import com.lanviren.taxi.driver.otaxi.R
import ladder.LadderSubscriptionItemInfo
import recycler.BaseHolder

class SubscriptionItemInfoHolder(
    itemView: View,
) : BaseHolder(itemView), LadderSubscriptionItemInfo {
    override val itemName = TextBinder(itemView, R.id.driver_ladder_subscription_item_info_item_name)
    override val itemValue = TextBinder(itemView, R.id.driver_ladder_subscription_item_info_item_value)
}
