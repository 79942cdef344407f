/*
 * Starts the named class in the calling activity's own package; invoke does not read kind.
 */
package callbacks

import android.app.Activity
import android.content.Intent

/** Kind 11 opens the main screen. */
class LauncherCallback(val kind: Int) : (Activity) -> Unit {

    override fun invoke(activity: Activity) {
        activity.startActivity(Intent().setClassName(activity, "com.lanviren.taxi.newdriver.view.DriverMainActivity"))
    }
}
