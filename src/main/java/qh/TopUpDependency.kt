package qh

import binders.ButtonBinder
import binders.FieldBinder
import binders.TextBinder
import com.lanviren.taxi.android.presentation.topup.TopUpActivity
import com.lanviren.taxi.driver.otaxi.R

/** The card top-up screen's parts: its error, pay button, title, cards button, amount field and balance. */
class TopUpDependency(private val activity: TopUpActivity, private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> TextBinder(activity, R.id.top_up_error)
        1 -> ButtonBinder(activity, R.id.top_up_pay_button)
        2 -> TextBinder(activity, R.id.top_up_title)
        3 -> ButtonBinder(activity, R.id.top_up_cards_button)
        4 -> FieldBinder(activity, R.id.top_up_amount)
        else -> TextBinder(activity, R.id.top_up_balance)
    }
}
