package tasks

import android.content.Context
import prefs.Prefs

/** Kind 2 loads the default preferences off the main thread at launch, so that later reads do not wait on the disk. */
class BackgroundTask(private val context: Context, private val kind: Int) : Runnable {

    override fun run() {
        Prefs.defaultPreferences(context).all
    }
}
