package callbacks

import android.app.PendingIntent
import androidx.activity.result.IntentSenderRequest
import com.lanviren.taxi.android.presentation.auth.AuthActivity

/** Kind 4: opens the phone-number hint that Play services handed back. */
class AuthCallback(private val kind: Int, private val activity: AuthActivity) : (PendingIntent) -> Unit {

    override fun invoke(intent: PendingIntent) {
        activity.resultLauncher.launch(IntentSenderRequest.Builder(intent).build())
    }
}
