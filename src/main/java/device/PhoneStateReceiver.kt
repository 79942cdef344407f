package device

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import ui.ActivityViews

/** Hides the keyboard when a call rings, so the code entry does not sit over the call. */
class PhoneStateReceiver(private val activity: Activity) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.getStringExtra(TelephonyManager.EXTRA_STATE) == TelephonyManager.EXTRA_STATE_RINGING) {
            ActivityViews.dismissKeyboard(activity)
        }
    }
}
