package viewbinder

import actions.IndexedAction
import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import binders.ContainerBinder
import bindings.ValueBinding
import callbacks.ValueCallback
import clicks.ActionClickListener

/**
 * A two-state view. It keeps [checked] (also read as value or expanded), flips it on a click,
 * reports the new state to its listener and calls refreshState() to show it.
 */
open class ToggleBinder(view: View) : ContainerBinder(view) {

    @JvmField
    var checked = false

    @JvmField
    var listener: ValueCallback? = null

    @JvmField
    val toggleAction = IndexedAction(28, this)

    constructor(activity: Activity, id: Int) : this(activity.findViewById<View>(id))

    var value: Boolean
        get() = checked
        set(value) {
            checked = value
        }

    var expanded: Boolean
        get() = checked
        set(value) {
            checked = value
        }

    var binding: ValueCallback?
        get() = listener
        set(value) {
            listener = value
        }

    open fun bind(callback: ValueCallback?) {
        listener = callback
        view.setOnClickListener(ActionClickListener(toggleAction))
    }

    open fun bind(binding: ValueBinding<Boolean>) {
        bind(binding as ValueCallback)
    }

    open fun refreshState() {
        val button = view as? CompoundButton
        if (button != null) button.isChecked = checked else view.isActivated = checked
    }

    open fun setChecked(checked: Boolean?) {
        this.checked = checked ?: false
        refreshState()
    }

    open fun setExpanded(isExpanded: Boolean?) {
        setChecked(isExpanded)
    }

    open fun animateArrow() {
        refreshState()
    }

    override fun setValue(value: Any?) {
        setChecked(value as Boolean?)
    }

    /** A user's toggle: the new state is shown, then reported. */
    fun toggle() {
        setValue(!checked)
        listener?.onValue(checked)
    }
}
