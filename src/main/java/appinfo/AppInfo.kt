/*
 * Loads the app's own package info once; later init calls keep the first value, and reading
 * current before init throws.
 */
package appinfo

import android.content.Context
import android.content.pm.PackageInfo

object AppInfo {
    lateinit var current: PackageInfo
        private set

    fun init(context: Context) {
        if (!::current.isInitialized) current = context.packageManager.getPackageInfo(context.packageName, 0)
    }
}
