/*
 * Each call builds a new object for one part of the sign-in screen, chosen by kind; every kind not
 * listed falls to the hint text. The phone field and next button are wired when built: each field
 * change replaces the presenter's verification request, and pressing next asks it for a code.
 */
package authflow

import binders.ButtonBinder
import binders.ContainerBinder
import binders.FieldBinder
import binders.TextBinder
import com.lanviren.taxi.android.presentation.auth.AuthActivity
import com.lanviren.taxi.driver.otaxi.R
import loaders.AuthLoader
import model.VerificationChannel
import phone.PhoneVerificationPresenter
import verify.VerificationRequest

/** Builds the sign-in screen's part of the given kind: 2 the presenter, 6 the loader, the others its views. */
class AuthViewInitializer(private val activity: AuthActivity, private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> TextBinder(activity, R.id.auth_title)
        1 -> FieldBinder(activity, R.id.auth_phone).apply {
            // The field's value may be null and goes into the request as is, always over server
            // SMS.
            bind { activity.createPresenter().verificationRequest = VerificationRequest(it as String?, VerificationChannel.SERVER_SMS) }
        }
        // The presenter starts with an empty phone number until the field or the hint fills it.
        2 -> PhoneVerificationPresenter(activity, VerificationRequest("", VerificationChannel.SERVER_SMS))
        3 -> ButtonBinder(activity, R.id.auth_next_button).apply { bind { activity.createPresenter().requestCode(null) } }
        4 -> ContainerBinder(activity, R.id.auth_checkbox)
        5 -> TextBinder(activity, R.id.auth_terms)
        // Unlike the others, the loader takes the progress view itself, looked up here, not an id.
        6 -> AuthLoader(activity.findViewById(R.id.auth_progress))
        7 -> TextBinder(activity, R.id.auth_error)
        8 -> TextBinder(activity, R.id.auth_country_code)
        9 -> ButtonBinder(activity, R.id.auth_support_button)
        else -> TextBinder(activity, R.id.auth_hint)
    }
}
