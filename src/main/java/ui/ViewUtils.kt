/*
 * onInsets puts one insets listener on the activity's content view and then requests a fresh pass.
 * doOnApplyInsets forwards the top inset through it, and ActivityViews.register forwards the
 * bottom inset.
 */
package ui

import android.app.Activity
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object ViewUtils {

    /** Hands the top window inset to the action each time the insets are applied. */
    @JvmStatic
    fun doOnApplyInsets(activity: Activity, action: (Int) -> Any?) {
        onInsets(activity) { action(it.systemWindowInsetTop) }
    }

    @JvmStatic
    fun bindLauncher(activity: Activity, layoutRes: Int) {
        ActivityViews.setContentLayout(activity, layoutRes)
    }

    @Suppress("DEPRECATION")
    internal fun onInsets(activity: Activity, action: (WindowInsetsCompat) -> Unit) {
        val content = activity.findViewById<View>(android.R.id.content)
        // A new listener replaces any earlier one on the content view, so only the latest inset
        // hook runs.
        ViewCompat.setOnApplyWindowInsetsListener(content) { _, insets ->
            action(insets)
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
        ViewCompat.requestApplyInsets(content)
    }
}
