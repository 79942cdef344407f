/*
 * Reads the app standby bucket from UsageStatsManager on API 28 and up; @JvmStatic lets Java call
 * it as a static method.
 */
package device

import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Build

object StandbyBuckets {
    /** The app's standby bucket, or null before API 28. */
    @JvmStatic
    fun getStandbyBucket(context: Context): Int? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            (context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager).appStandbyBucket
        } else null
}
