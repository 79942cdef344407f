package callbacks

import actions.UiAction
import base.BaseActivity

/** Sends the value a screen's list reports (the tapped address's position) as a UI action coded by [kind] (8 to 10). */
class ActivityCallback(val kind: Int, val activity: BaseActivity) : ValueCallback {
    override fun onValue(value: Any?) {
        activity.dispatch(UiAction(kind, value))
    }
}
