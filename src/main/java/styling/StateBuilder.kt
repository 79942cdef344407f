package styling

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable

/**
 * Collects values for view states, first match wins; [mode] 0 builds a ColorStateList of colours,
 * 1 a StateListDrawable of drawables.
 */
class StateBuilder(private val mode: Int) {

    private val states = ArrayList<IntArray>()
    private val values = ArrayList<Any>()

    fun addState(value: Any, states: IntArray) {
        this.states.add(states)
        values.add(value)
    }

    fun build(): Any = when (mode) {
        0 -> ColorStateList(states.toTypedArray(), values.map { it as Int }.toIntArray())
        else -> StateListDrawable().apply {
            states.forEachIndexed { i, state -> addState(state, values[i] as Drawable) }
        }
    }
}
