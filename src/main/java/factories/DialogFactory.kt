/*
 * Each apply call returns a new LauncherDialog built from the activity and the action, typed only
 * as Any.
 */
package factories

import android.app.Activity
import android.content.Context
import launcher.LauncherAction
import launcher.LauncherDialog

/** Builds the launcher's dialogs. */
class DialogFactory {
    fun apply(context: Context, activity: Activity, action: LauncherAction): Any = LauncherDialog(activity, action)
}
