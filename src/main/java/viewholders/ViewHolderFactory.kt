/*
 * Inflates a row layout from the activity into parent without attaching it, so the list attaches
 * the row itself. The factory's kind picks the list, and the item type picks the row.
 */
package viewholders

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.screens.DocumentImageViewHolder
import app.screens.DocumentTextFieldViewHolder
import app.ui.accountitems.TransactionHeaderViewHolder
import app.ui.accountitems.TransactionItemViewHolder
import binders.ButtonBinder
import com.lanviren.taxi.driver.otaxi.R
import documents.DocumentItemType
import transactions.TransactionItemType

/** Row holders by item type: kind 2 the document rows, kind 3 the region rows, kind 6 the transaction history rows. */
class ViewHolderFactory(private val kind: Int, private val activity: Activity) : (ViewGroup, Any) -> Any {

    override fun invoke(parent: ViewGroup, type: Any): Any {
        val inflater = LayoutInflater.from(activity)
        // Every kind other than 2 or 6, not only 3, gets a region picker button row, and the type
        // is ignored.
        return when (kind) {
            // Kind 2: any type other than TEXT_FIELD gets an image row.
            2 -> if (type == DocumentItemType.TEXT_FIELD)
                DocumentTextFieldViewHolder(inflater.inflate(R.layout.document_text_item, parent, false))
            else
                DocumentImageViewHolder(inflater.inflate(R.layout.document_image_item, parent, false))
            // Kind 6: any type other than HEADER gets an item row.
            6 -> if (type == TransactionItemType.HEADER)
                TransactionHeaderViewHolder(inflater.inflate(R.layout.transaction_history_header, parent, false))
            else
                TransactionItemViewHolder(inflater.inflate(R.layout.transaction_history_item, parent, false))
            else -> ButtonBinder(inflater.inflate(R.layout.region_picker_item, parent, false))
        }
    }
}
