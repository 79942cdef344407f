/*
 * Handles the phone-number hint result: only RESULT_OK is read, and the number pulled from the
 * returned intent fills the phone field and becomes the presenter's server SMS verification
 * request. An ApiException while reading it goes to onFailure, which only logs.
 */
package authflow

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import binders.FieldBinder
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener
import com.lanviren.taxi.android.presentation.auth.AuthActivity
import model.VerificationChannel
import verify.VerificationRequest

/** The phone-number hint's outcome: a picked number fills the phone field and becomes the request; a failure is logged. */
class AuthResultCallback(private val activity: AuthActivity) : ActivityResultCallback<ActivityResult>, OnFailureListener {

    override fun onActivityResult(result: ActivityResult) {
        // A cancelled or failed picker returns silently, leaving the field and the request
        // unchanged.
        if (result.resultCode != Activity.RESULT_OK) return
        try {
            val phone = Identity.getSignInClient(activity).getPhoneNumberFromIntent(result.data)
            (activity.phoneField.value as FieldBinder).setValue(phone)
            activity.createPresenter().verificationRequest = VerificationRequest(phone, VerificationChannel.SERVER_SMS)
        } catch (e: ApiException) {
            onFailure(e)
        }
    }

    override fun onFailure(e: Exception) {
        activity.logger.error("Phone number hint failed: $e")
    }
}
