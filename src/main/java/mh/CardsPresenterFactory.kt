package mh

import binders.ButtonBinder
import binders.ContainerBinder
import binders.TextBinder
import com.lanviren.taxi.android.presentation.creditcards.CreditCardsActivity
import com.lanviren.taxi.driver.otaxi.R

/** The saved-cards screen's parts: 0 the add button, 1 the title, 2 the card list. */
class CardsPresenterFactory(private val activity: CreditCardsActivity, private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> ButtonBinder(activity, R.id.cards_add_button)
        1 -> TextBinder(activity, R.id.cards_title)
        else -> ContainerBinder(activity, R.id.cards_list)
    }
}
