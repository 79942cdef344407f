/*
 * A single shared creator wrapping each row view in a CreditInfoItemViewHolder.
 */
package app.ui.accountitems

import android.view.View

object CreditInfoItemViewHolderCreator : (View) -> Any {
    override fun invoke(view: View): Any = CreditInfoItemViewHolder(view)
}
