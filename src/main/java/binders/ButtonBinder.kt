/*
 * Constructors find the view by id in an activity or a parent view. setValue shows the value's
 * string form, or clears the text on null, through the overridable applyText.
 */
package binders

import android.app.Activity
import android.view.View
import android.widget.TextView

/** A clickable view whose value is its label. */
open class ButtonBinder(view: View) : ClickableBinder(view) {

    constructor(activity: Activity, id: Int) : this(activity.findViewById<View>(id))

    constructor(parent: View, id: Int) : this(parent.findViewById<View>(id))

    open fun applyText(text: String?) {
        (view as TextView).text = text
    }

    override fun setValue(value: Any?) {
        applyText(value?.toString())
    }
}
