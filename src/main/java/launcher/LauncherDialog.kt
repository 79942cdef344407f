/*
 * A LauncherDialog is an AppDialog built from an activity and a LauncherAction, and adds nothing
 * more.
 */
package launcher

import android.app.Activity
import dialogs.AppDialog

class LauncherDialog(activity: Activity, action: LauncherAction) : AppDialog(activity, action)
