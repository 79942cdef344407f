/*
 * Holds one recipient row of a RecyclerView, binding its name and number text views once when the
 * holder is created.
 */
package app.sendcredit.view

import android.view.View
import binders.TextBinder
import com.lanviren.taxi.driver.otaxi.R
import androidx.recyclerview.widget.RecyclerView
import recipients.RecipientItemView

class RecipientViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), RecipientItemView {
    val nameView = TextBinder(itemView, R.id.recipient_name)
    val numberView = TextBinder(itemView, R.id.recipient_number)
}
