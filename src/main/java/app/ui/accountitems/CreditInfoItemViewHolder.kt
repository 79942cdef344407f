/*
 * Holds one row of the credit info list, binding its name and notification text views once when
 * the holder is created.
 */
package app.ui.accountitems

import android.view.View
import binders.TextBinder
import com.lanviren.taxi.driver.otaxi.R
import creditinfo.CreditInfoItemView
import androidx.recyclerview.widget.RecyclerView

class CreditInfoItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), CreditInfoItemView {
    val nameView = TextBinder(itemView, R.id.credit_info_item_name)
    val notificationView = TextBinder(itemView, R.id.credit_info_item_notification)

}
