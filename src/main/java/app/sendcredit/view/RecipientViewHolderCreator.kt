/*
 * A single shared creator wrapping each row view in a RecipientViewHolder.
 */
package app.sendcredit.view

import android.view.View

object RecipientViewHolderCreator : (View) -> Any {
    override fun invoke(view: View): Any = RecipientViewHolder(view)
}
