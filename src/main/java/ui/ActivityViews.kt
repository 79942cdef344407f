package ui

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.lanviren.taxi.driver.otaxi.R

/** Sets a screen's content, its keyboard, back and window-inset hooks. */
object ActivityViews {

    /** A toolbar with the id toolbar in the layout becomes the action bar, so the title helpers reach it. */
    @JvmStatic
    fun setContentLayout(activity: Activity, layoutRes: Int) {
        activity.setContentView(layoutRes)
        val toolbar = activity.findViewById<View>(R.id.toolbar)
        if (activity is AppCompatActivity && toolbar is Toolbar) {
            activity.setSupportActionBar(toolbar)
        }
    }

    @JvmStatic
    fun applyContentLayout(activity: Activity, layoutRes: Int) = setContentLayout(activity, layoutRes)

    @JvmStatic
    fun dismissKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: activity.window.decorView
        val manager = activity.getSystemService(InputMethodManager::class.java)
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun observeBack(activity: ComponentActivity, handler: () -> Unit) {
        activity.onBackPressedDispatcher.addCallback(activity, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handler()
            }
        })
    }

    /** Hands the bottom window inset to the action each time the insets are applied. */
    @JvmStatic
    fun register(activity: Activity, action: (Int) -> Any?) {
        ViewUtils.onInsets(activity) { action(it.systemWindowInsetBottom) }
    }

    @JvmStatic
    fun attach(activity: Activity, action: (Int) -> Any?) = register(activity, action)
}
