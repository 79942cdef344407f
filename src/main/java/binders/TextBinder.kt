/*
 * setValue keeps a CharSequence as it is, so styled text keeps its spans. Other values are shown
 * through toString, and null clears the text.
 */
package binders

import android.app.Activity
import android.view.View
import android.widget.TextView

/** Shows its value as the text of a TextView. */
open class TextBinder(view: View) : ContainerBinder(view) {

    constructor(activity: Activity, id: Int) : this(activity.findViewById<View>(id))

    constructor(parent: View, id: Int) : this(parent.findViewById<View>(id))

    override fun setValue(value: Any?) {
        (view as TextView).text = value as? CharSequence ?: value?.toString()
    }
}
