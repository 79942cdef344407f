package x8

import android.view.View

/** Runs blocks on its target view, keeping them in order until the target is set. */
class ValueDispatcher<T : Any>(@Suppress("UNUSED_PARAMETER") host: View) {
    private val pending = ArrayList<T.() -> Unit>()

    var target: T? = null
        set(value) {
            field = value
            if (value != null) {
                pending.forEach { value.it() }
                pending.clear()
            }
        }

    fun whenReady(block: T.() -> Unit) {
        val target = target
        if (target != null) target.block() else pending.add(block)
    }
}
