package oi

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable

/** Builds a ColorStateList (mode 0) or a StateListDrawable (mode 1); the first matching row wins. */
class StateListBuilder(private val mode: Int) {
    private val states = ArrayList<IntArray>()
    private val values = ArrayList<Any>()

    fun addState(value: Any, states: IntArray) {
        this.states.add(states)
        values.add(value)
    }

    fun addState(value: Any, checked: Boolean? = null, pressed: Boolean? = null, enabled: Boolean? = null) =
        addState(value, flags(android.R.attr.state_checked to checked, android.R.attr.state_pressed to pressed, android.R.attr.state_enabled to enabled))

    fun build(): Any = if (mode == 0) {
        ColorStateList(states.toTypedArray(), IntArray(values.size) { values[it] as Int })
    } else {
        StateListDrawable().apply { states.forEachIndexed { i, state -> addState(state, values[i] as Drawable) } }
    }

    companion object {
        /** A state set to true is required, one set to false must be absent, null is not checked. */
        fun flags(vararg states: Pair<Int, Boolean?>) =
            states.filter { it.second != null }.map { if (it.second == true) it.first else -it.first }.toIntArray()
    }
}
