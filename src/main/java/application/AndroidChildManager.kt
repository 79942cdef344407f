package application

import android.app.Activity

/** The session's record of the screen on top and its orientation. */
class AndroidChildManager {
    var activity: Activity? = null
    var orientation: Int = 0
}
