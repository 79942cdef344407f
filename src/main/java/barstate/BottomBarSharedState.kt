package barstate

/** The bar on screen and the one waiting for it, shared by the bottom-bar controllers. */
class BottomBarSharedState {
    val lock = Any()
    var current: Any? = null
    var next: Runnable? = null

    fun showNext() {
        val show = next
        next = null
        current = show
        show?.run()
    }
}
