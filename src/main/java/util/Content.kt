/*
 * Activity extensions that forward to ActivityViews for the layout, hiding the keyboard and back
 * handling. case builds a lock-free lazy value through ui.lazyValue.
 */
package util

import android.app.Activity
import androidx.activity.ComponentActivity
import ui.ActivityViews

fun Activity.setContent(layoutRes: Int) = ActivityViews.setContentLayout(this, layoutRes)

fun Activity.setContentFrame(layoutRes: Int) = ActivityViews.setContentLayout(this, layoutRes)

fun Activity.hideKeyboard() = ActivityViews.dismissKeyboard(this)

fun ComponentActivity.setBackListener(listener: () -> Unit) = ActivityViews.observeBack(this, listener)

fun <T> case(initializer: () -> T): Lazy<T> = ui.lazyValue(initializer)
