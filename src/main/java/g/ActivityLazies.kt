/*
 * create returns a Lazy whose value comes from invoke, which looks up the id at position kind of
 * IDS in the activity's current layout.
 */
package g

import android.app.Activity
import android.view.View
import com.lanviren.taxi.driver.otaxi.R
import ui.lazyValue

/** The add-card form's views by kind, looked up once the layout is set. */
class ActivityLazies(private val activity: Activity, private val kind: Int) : () -> View {

    /**
     * kind indexes IDS directly, so it must lie from 0 to 21. For example, kind 7 finds the submit
     * view, while a kind below 0 or of 22 or more throws an index error.
     */
    override fun invoke(): View = activity.findViewById(IDS[kind])

    companion object {
        // The order of these ids is the kind numbering: position n holds the view that kind n
        // finds, so inserting an id shifts every later kind.
        private val IDS = intArrayOf(
            R.id.add_credit_card_header, R.id.add_credit_card_title, R.id.add_credit_card_holder_name,
            R.id.add_credit_card_expiry, R.id.add_credit_card_address, R.id.add_credit_card_error,
            R.id.add_credit_card_progress, R.id.add_credit_card_submit, R.id.add_credit_card_type_icon,
            R.id.add_credit_card_scan, R.id.add_credit_card_state, R.id.add_credit_card_postal_code,
            R.id.add_credit_card_save, R.id.add_credit_card_root, R.id.add_credit_card_number,
            R.id.add_credit_card_city, R.id.add_credit_card_email, R.id.add_credit_card_phone,
            R.id.add_credit_card_country, R.id.add_credit_card_billing_toggle, R.id.add_credit_card_cvv,
            R.id.add_credit_card_note,
        )

        // @JvmStatic lets Java callers reach this as a static method.
        @JvmStatic
        fun create(activity: Activity, kind: Int): Lazy<View> = lazyValue(ActivityLazies(activity, kind))
    }
}
