/*
 * RecyclerView row for one transaction detail field. It binds the name and value text views once,
 * when the row is created.
 */
package app.transactiondetails

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.taxi.driver.otaxi.R
import transactions.TransactionFieldItemView
import binders.TextBinder

class TransactionDetailsViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView), TransactionFieldItemView {
    override val nameField = TextBinder(itemView, R.id.transaction_details_field_name)
    override val valueField = TextBinder(itemView, R.id.transaction_details_field_value)
}
