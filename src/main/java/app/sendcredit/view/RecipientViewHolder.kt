package app.sendcredit.view

import android.view.View
import binding.TextBinder
import com.lanviren.taxi.driver.otaxi.R
import m1.e1_2
import recipients.RecipientItemView

/**
 * Binds the name and number of one recipient in the search results.
 */
class RecipientViewHolder(itemView: View) : e1_2(itemView), RecipientItemView {
    val nameView = TextBinder(itemView, R.id.recipient_name)
    val numberView = TextBinder(itemView, R.id.recipient_number)
}
