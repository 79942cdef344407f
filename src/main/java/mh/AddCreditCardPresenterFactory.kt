package mh

import binders.FieldBinder
import com.lanviren.taxi.android.presentation.creditcards.AddCreditCardActivity
import com.lanviren.taxi.driver.otaxi.R
import za.CardEntryState

/** The add-card form's presenter: the card number field reports each change of the entry state to the screen; the
 * number counts as filled once all its digits are typed. */
class AddCreditCardPresenterFactory(private val activity: AddCreditCardActivity) : () -> Any {

    override fun invoke(): Any = FieldBinder(activity, R.id.add_credit_card_number).apply {
        var state = CardEntryState.EMPTY
        bind { text ->
            val digits = (text as? CharSequence)?.count(Char::isDigit) ?: 0
            val next = if (digits < CARD_NUMBER_DIGITS) CardEntryState.EMPTY else CardEntryState.FILLED
            if (next != state) {
                state = next
                activity.onStateChanged(next)
            }
        }
    }

    companion object {
        const val CARD_NUMBER_DIGITS = 16
    }
}
