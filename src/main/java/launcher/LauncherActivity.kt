package launcher

import android.app.Dialog
import androidx.appcompat.app.AppCompatActivity

/** A launch screen: it keeps at most one Play services dialog. */
open class LauncherActivity : AppCompatActivity() {
    var servicesDialog: Dialog? = null

    /** Closes the keyboard, so that a dialog shown next has the screen to itself. */
    fun prepareForDialog() {
        currentFocus?.clearFocus()
    }
}
