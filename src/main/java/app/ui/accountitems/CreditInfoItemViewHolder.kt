package app.ui.accountitems

import android.view.View
import binding.TextBinder
import com.lanviren.taxi.driver.otaxi.R
import creditinfo.CreditInfoItemView
import m1.e1_2

/**
 * Binds the name and notification text of one credit info row.
 */
class CreditInfoItemViewHolder(itemView: View) : e1_2(itemView), CreditInfoItemView {
    val nameView = TextBinder(itemView, R.id.credit_info_item_name)
    val notificationView = TextBinder(itemView, R.id.credit_info_item_notification)

}
