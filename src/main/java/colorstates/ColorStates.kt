package colorstates

import colors.ColorStateBuilder

/** Adds [color] for the states given; a null state matches either way. */
fun ColorStateBuilder.addState(color: Int, enabled: Boolean? = null, selected: Boolean? = null) {
    val state = ArrayList<Int>()
    enabled?.let { state.add(if (it) android.R.attr.state_enabled else -android.R.attr.state_enabled) }
    selected?.let { state.add(if (it) android.R.attr.state_selected else -android.R.attr.state_selected) }
    add(state.toIntArray(), color)
}
