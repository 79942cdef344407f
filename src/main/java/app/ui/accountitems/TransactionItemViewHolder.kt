/*
 * Holds one row of the transaction history list, binding its title, date, operation, amount and
 * comment text views once when the holder is created.
 */
package app.ui.accountitems

import android.view.View
import binders.TextBinder
import com.lanviren.taxi.driver.otaxi.R
import binders.TextBinder as LabelBinder
import androidx.recyclerview.widget.RecyclerView
import transactions.TransactionItemView

class TransactionItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), TransactionItemView {
    val titleView = TextBinder(itemView, R.id.transaction_history_item_title)
    val dateView = TextBinder(itemView, R.id.transaction_history_item_date)
    /**
     * LabelBinder is the same TextBinder class under an import alias.
     */
    val operationView = LabelBinder(itemView, R.id.transaction_history_item_operation)
    val amountView = LabelBinder(itemView, R.id.transaction_history_item_amount)
    val commentView = TextBinder(itemView, R.id.transaction_history_item_comment)
}
