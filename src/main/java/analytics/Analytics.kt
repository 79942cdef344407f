/*
 * Writes each event name to the Android log at info level.
 */
package analytics

import android.util.Log

object Analytics : AnalyticsEventsLogger {
    override fun logEvent(name: String) {
        Log.i("Analytics", name)
    }
}
