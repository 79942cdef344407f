package w9

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.taxi.android.presentation.creditcards.CreditCardsActivity
import com.lanviren.taxi.driver.otaxi.R

/** Kind 19: shows the empty placeholder while the card list has no cards. */
class CardsPlaceholderRunnable(
    private val activity: CreditCardsActivity,
    private val kind: Int,
    private val placeholder: View,
) : Runnable {

    override fun run() {
        val count = activity.findViewById<RecyclerView>(R.id.cards_list).adapter?.itemCount ?: 0
        placeholder.visibility = if (count == 0) View.VISIBLE else View.GONE
    }
}
