/*
 * Wraps each row view in a new TransactionDetailsViewHolder; INSTANCE is one shared creator.
 */
package app.transactiondetails

import android.view.View

class TransactionDetailsItemCreator : (View) -> Any {
    override fun invoke(view: View): Any = TransactionDetailsViewHolder(view)

    companion object {
        @JvmField
        val INSTANCE = TransactionDetailsItemCreator()
    }
}
