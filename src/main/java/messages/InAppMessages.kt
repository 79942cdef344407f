package messages

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.lanviren.taxi.android.service.InAppMessagesChecker
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import logging.ClassLogger
import tracking.ActivityTracker

/** Shows in-app messages; one with an image waits in [pending] while InAppMessagesChecker checks its image. */
object InAppMessages {
    @JvmField
    val logger = ClassLogger.forClass(InAppMessages::class.java)

    @JvmField
    val pending: MutableMap<Long, Pair<InAppMessage, String>> = ConcurrentHashMap()

    private val keys = AtomicLong()

    /** Returns the id of the image check's work, or null when the message is shown at once. */
    fun post(activity: Activity, message: InAppMessage): UUID? {
        ActivityTracker.attach(activity)
        val image = message.imageUrl ?: return null.also { show(activity, null, message) }
        val key = keys.incrementAndGet()
        pending[key] = message to image
        val request = OneTimeWorkRequest.Builder(InAppMessagesChecker.ImageChecker::class.java)
            .setInputData(Data.Builder().putLong("MESSAGE_KEY", key).putString("MESSAGE_IMAGE_KEY", image).build())
            .build()
        workManager(activity).enqueue(request)
        return request.id
    }

    fun show(activity: Activity, image: String?, message: InAppMessage) {
        pending.values.removeAll { it.first === message }
        activity.runOnUiThread {
            AlertDialog.Builder(activity).setMessage(message.text).setPositiveButton(android.R.string.ok, null).show()
        }
    }

    /** Drops the message under [key] (0 keeps it, for a retry) and reports why. */
    fun fail(reason: String, message: InAppMessage, key: Long) {
        pending.remove(key)
        logger.reportException(IllegalStateException("$reason (${message.imageUrl})"))
    }

    @Synchronized
    private fun workManager(context: Context): WorkManager {
        if (!WorkManager.isInitialized()) {
            val config = Configuration.Builder().setDefaultProcessName(context.packageName).build()
            WorkManager.initialize(context.applicationContext, config)
        }
        return WorkManager.getInstance(context)
    }
}
