/*
 * Sets a view's click and long-click listeners, and each property keeps the listener it last
 * passed to the view.
 */
package binders

import android.app.Activity
import android.view.View
import callbacks.ValueCallback

/** A view binder that reports each click to the callback it is bound to. */
open class ClickableBinder(view: View) : ContainerBinder(view) {

    constructor(activity: Activity, id: Int) : this(activity.findViewById<View>(id))

    constructor(parent: View, id: Int) : this(parent.findViewById<View>(id))

    var clickListener: View.OnClickListener? = null
        set(value) {
            field = value
            view.setOnClickListener(value)
        }

    var longClickListener: View.OnLongClickListener? = null
        set(value) {
            field = value
            view.setOnLongClickListener(value)
        }

    open fun bind(callback: ValueCallback?) {
        // Replaces the view's click listener with one that passes null to the callback. A null
        // callback clears the listener, and clickListener keeps its old value.
        view.setOnClickListener(callback?.let { View.OnClickListener { callback.onValue(null) } })
    }
}
