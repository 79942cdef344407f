/*
 * Holds a sticky section header of the transaction history list, binding its month and currency
 * text views once when the holder is created.
 */
package app.ui.accountitems

import android.view.View
import binders.TextBinder
import com.lanviren.taxi.driver.otaxi.R
import androidx.recyclerview.widget.RecyclerView
import transactions.TransactionHeaderView

class TransactionHeaderViewHolder(headerView: View) : RecyclerView.ViewHolder(headerView), TransactionHeaderView {
    val monthView = TextBinder(headerView, R.id.transaction_history_sticky_header_month)
    val currencyView = TextBinder(headerView, R.id.transaction_history_sticky_header_currency)
}
