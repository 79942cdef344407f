/*
 * Filters broadcasts for SMS Retriever results: any other action is ignored, and a broadcast
 * without message text is dropped before onMessage. The receiver is only built here; this class
 * does not register or unregister it with activity.
 */
package sms

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever

/** Hands the text of each retrieved SMS to [onMessage]. */
class SmsReceiverHelper(val activity: Activity, private val onMessage: (String) -> Unit) {

    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
            intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)?.let(onMessage)
        }
    }
}
