package listeners

import android.app.PendingIntent
import com.google.android.gms.tasks.OnSuccessListener

/** Kind 12: hands the phone-number hint intent to its callback. */
class PhoneHintListener(private val kind: Int, private val callback: (PendingIntent) -> Unit) : OnSuccessListener<PendingIntent> {

    override fun onSuccess(intent: PendingIntent) = callback(intent)
}
