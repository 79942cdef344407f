package statebuilder

import styling.StateBuilder

/** Adds [value] for the states named: true needs the state, false needs its absence, null ignores it. */
fun StateBuilder.add(value: Any, pressed: Boolean? = null, enabled: Boolean? = null, selected: Boolean? = null) {
    val states = ArrayList<Int>()
    fun flag(on: Boolean?, state: Int) {
        if (on != null) states.add(if (on) state else -state)
    }
    flag(pressed, android.R.attr.state_pressed)
    flag(enabled, android.R.attr.state_enabled)
    flag(selected, android.R.attr.state_selected)
    addState(value, states.toIntArray())
}
