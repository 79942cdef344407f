package statusbar

import android.app.Activity
import androidx.core.view.WindowInsetsControllerCompat

object StatusBars {
    /** Light icons suit a dark status bar; dark icons a light one. */
    @JvmStatic
    fun setLightIcons(activity: Activity, lightIcons: Boolean) {
        val window = activity.window
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = !lightIcons
    }
}
