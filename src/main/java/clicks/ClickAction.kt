package clicks

import android.content.Intent
import android.provider.Settings
import com.lanviren.taxi.driver.view.DriverSyncTimeActivity

/** The click actions of the driver screens, by kind; 20 opens the system date settings. */
class ClickAction(@JvmField val kind: Int, @JvmField val activity: DriverSyncTimeActivity) : Runnable {
    override fun run() {
        when (kind) {
            20 -> activity.startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
        }
    }
}
