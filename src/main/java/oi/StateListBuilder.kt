package oi

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable

/**
 * Collects values for view states, first match wins; [mode] 0 builds a ColorStateList of colours,
 * 1 a StateListDrawable of drawables. A named flag set to true needs that state, false needs its
 * absence, null ignores it.
 */
class StateListBuilder(private val mode: Int) {

    private val states = ArrayList<IntArray>()
    private val values = ArrayList<Any>()

    fun addState(value: Any, states: IntArray) {
        this.states.add(states)
        values.add(value)
    }

    fun addState(
        value: Any,
        checked: Boolean? = null,
        pressed: Boolean? = null,
        enabled: Boolean? = null,
        selected: Boolean? = null,
    ) {
        addState(value, flags(android.R.attr.state_checked to checked, android.R.attr.state_pressed to pressed,
            android.R.attr.state_enabled to enabled, android.R.attr.state_selected to selected))
    }

    fun build(): Any = when (mode) {
        0 -> ColorStateList(states.toTypedArray(), values.map { it as Int }.toIntArray())
        else -> StateListDrawable().apply {
            states.forEachIndexed { i, state -> addState(state, values[i] as Drawable) }
        }
    }

    companion object {
        fun flags(vararg flags: Pair<Int, Boolean?>): IntArray =
            flags.mapNotNull { (state, on) -> on?.let { if (it) state else -state } }.toIntArray()
    }
}
