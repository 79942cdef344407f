/*
 * A platform progress dialog that is shown only while the given activity is not finishing.
 */
package base

import android.app.Activity
import android.content.Context

@Suppress("DEPRECATION")
class ProgressDialog(context: Context) : android.app.ProgressDialog(context) {

    fun show(activity: Activity) {
        if (!activity.isFinishing) show()
    }
}
