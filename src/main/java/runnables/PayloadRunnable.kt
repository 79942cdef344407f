package runnables

/** Work over a payload list; kind 16 hands [value] to each callback of the list. */
class PayloadRunnable(private val value: Int, private val kind: Int, private val payload: List<*>) : Runnable {
    override fun run() {
        when (kind) {
            16 -> for (callback in payload) {
                @Suppress("UNCHECKED_CAST")
                (callback as (Int) -> Any?).invoke(value)
            }
        }
    }
}
