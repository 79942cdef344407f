package actions

import viewbinder.ToggleBinder

/** The click action of a toggle; [kind] tags the toggle it came from (27 to 29). */
class IndexedAction(@JvmField val kind: Int, @JvmField val toggle: ToggleBinder) : Runnable {
    override fun run() {
        toggle.toggle()
    }
}
