package colors

import android.content.res.ColorStateList

/** Collects colours by state, first match first; mode 0 builds a ColorStateList. */
class ColorStateBuilder(private val mode: Int) {
    private val states = ArrayList<IntArray>()
    private val colors = ArrayList<Int>()

    fun add(state: IntArray, color: Int) {
        states.add(state)
        colors.add(color)
    }

    fun build(): Any = ColorStateList(states.toTypedArray(), colors.toIntArray())
}
