package viewbinder

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import binders.TextBinder
import state.TextStatus
import style.ViewStyle
import viewmodel.TextStyle

/** A text whose look follows a status: a value of a style enum restyles it, any other value is its text. */
open class StyledTextBinder(view: View) : TextBinder(view) {

    constructor(activity: Activity, id: Int) : this(activity.findViewById<View>(id))

    open fun styleFor(status: TextStatus): Int = 0

    open fun setStyle(style: TextStyle) {}

    open fun applyStyle(style: ViewStyle) {}

    override fun setValue(value: Any?) {
        when (value) {
            is TextStatus -> styleFor(value).let { if (it != 0) TextViewCompat.setTextAppearance(view as TextView, it) }
            is TextStyle -> setStyle(value)
            is ViewStyle -> applyStyle(value)
            else -> super.setValue(value)
        }
    }
}
