package launcher

import checks.ServicesCheck

/** Actions of the launcher's dialogs; kind 0 leaves the app. */
class LauncherAction(private val kind: Int, private val state: ServicesCheck) : Runnable {
    override fun run() {
        when (kind) {
            0 -> state.activity.finish()
        }
    }
}
