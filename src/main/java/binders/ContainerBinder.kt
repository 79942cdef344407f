package binders

import android.app.Activity
import android.view.View

/** Binds one view found when built: shows or hides it and enables or disables it. */
open class ContainerBinder(@JvmField val view: View) {

    constructor(activity: Activity, id: Int) : this(activity.findViewById<View>(id))

    constructor(parent: View, id: Int) : this(parent.findViewById<View>(id))

    open fun setValue(value: Any?) {
        setVisible(value == true)
    }

    open fun setVisible(visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    open fun setEnabled(enabled: Boolean) {
        view.isEnabled = enabled
    }
}
