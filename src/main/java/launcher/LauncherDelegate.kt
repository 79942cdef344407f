package launcher

import android.app.Activity
import callbacks.LauncherCallback
import com.lanviren.taxi.driver.otaxi.R

/** Moves the launch on, once, and closes the launcher. */
class LauncherDelegate(val activity: Activity, private val callback: LauncherCallback) {

    val launcherConfig = R.layout.launcher

    var isActive = true

    fun proceed() {
        if (!isActive || activity.isFinishing) return
        isActive = false
        callback(activity)
        activity.finish()
    }
}
