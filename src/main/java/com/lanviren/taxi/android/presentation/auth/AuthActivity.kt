/*
 * Runs the phone-number entry screen. Its view parts, support links and presenter sit in holders
 * built by AuthViewInitializer and read through value, and the number passed picks the part. The
 * presenter's screen events drive the error text and loader, and a finished request with no error
 * text opens IdentityCodeActivity. On the first resume the screen asks the Google Identity API for
 * a phone number hint. Successful hints go to PhoneHintListener, and failures and launcher results
 * go to AuthResultCallback.
 */
package com.lanviren.taxi.android.presentation.auth

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import analytics.AnalyticsEventsLogger
import authflow.AuthResultCallback
import authflow.AuthViewInitializer
import base.ScreenActivity
import binders.TextBinder
import callbacks.AuthCallback
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.tasks.TaskExecutors
import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity
import com.lanviren.taxi.driver.otaxi.R
import errors.VerificationError
import events.AnalyticsEvents
import events.PhoneVerificationEvent
import links.SupportLinks
import listeners.PhoneHintListener
import loaders.AuthLoader
import presenters.AuthPresenter
import screens.AuthView
import sizing.ViewSizer
import ui.LayoutBinder
import ui.Lazies

class AuthActivity : ScreenActivity<AuthPresenter>(), AuthView {

    /**
     * Kept only in this instance, so a recreated activity asks for the phone hint again.
     */
    var phoneNumberRequested: Boolean = false

    val errorText = Lazies.of(AuthViewInitializer(this, 7))
    val termsText = Lazies.of(AuthViewInitializer(this, 5))
    val authLoader = Lazies.of(AuthViewInitializer(this, 6))
    val countryCodeText = Lazies.of(AuthViewInitializer(this, 8))
    val checkbox = Lazies.of(AuthViewInitializer(this, 4))
    val titleText = Lazies.of(AuthViewInitializer(this, 0))
    val phoneField = Lazies.of(AuthViewInitializer(this, 1))
    val hintText = Lazies.of(AuthViewInitializer(this, 10))
    val supportButton = Lazies.of(AuthViewInitializer(this, 9))
    val nextButton = Lazies.of(AuthViewInitializer(this, 3))
    val supportLinks = Lazies.of(SupportLinks.INITIALIZER)

    val authPresenter = Lazies.of(AuthViewInitializer(this, 2))
    /**
     * Registered as a field initializer because AndroidX requires registration before the activity
     * reaches STARTED.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        AuthResultCallback(this),
    )

    /**
     * The presenter comes from the holder built with index 2 and is cast on every call.
     */
    override fun createPresenter(): AuthPresenter = authPresenter.value as AuthPresenter

    override fun onScreenEvent(event: Enum<*>, payload: Any?) {
        // Read up front so both event branches share the same error binder.
        val error = errorText.value as TextBinder
        when (event) {
            PhoneVerificationEvent.SHOW_VERIFICATION_ERROR -> error.setValue((payload as VerificationError).text(this))
            PhoneVerificationEvent.SHOW_PROGRESS -> {
                (authLoader.value as AuthLoader).show(payload == true)
                // Only a payload of true shows the loader and clears the old error; false or null
                // hides it. Navigation then depends on the error arriving first: if
                // SHOW_VERIFICATION_ERROR sets text before SHOW_PROGRESS false, the text is
                // non-empty and the screen stays. The presenter's verificationRequest target goes
                // out as the "phone" extra.
                if (payload == true) {
                    error.setValue(null)
                } else if ((error.view as TextView).text.isEmpty()) {
                    // The request ended without the service's error: the code has been sent.
                    startActivity(Intent(this, IdentityCodeActivity::class.java).putExtra("phone", createPresenter().verificationRequest.target))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (authLoader.value as AuthLoader).refresh()
        // The flag is set before the request, so a resume that comes while the task is still
        // pending does not start a second request.
        if (phoneNumberRequested.not()) {
            phoneNumberRequested = true
            val logger = services.component.appModule.analyticsEventsLoggerProvider.get() as AnalyticsEventsLogger
            AnalyticsEvents.log(logger, "DEV_PhoneNumberRequested")
            val request = GetPhoneNumberHintIntentRequest.builder().build()
            val task = Identity.getSignInClient(this).getPhoneNumberHintIntent(request)
            // Success is delivered on the main thread. The failure listener has no executor, which
            // the Tasks API also runs on the main thread.
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, PhoneHintListener(12, AuthCallback(4, this)))
            task.addOnFailureListener(AuthResultCallback(this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LayoutBinder.bind(this, R.layout.auth)
        // Keeps the soft keyboard closed when the screen first appears.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
        // Looked up after the layout is bound, because before that findViewById would return null.
        val checkboxView = findViewById<View>(R.id.auth_checkbox)
        ViewSizer.applyDimen(
            view = checkboxView,
            resId = R.dimen.size_M,
        )
        // Forces every view holder once the layout is bound. The presenter is read through
        // createPresenter instead.
        listOf(errorText, termsText, authLoader, countryCodeText, checkbox, titleText, phoneField,
            hintText, supportButton, nextButton, supportLinks).forEach { it.value }
    }
}
