package animation

import android.view.View

/** Shows or hides a view: at once before the screen has started, else by fading over the duration. */
object VisibilityAnimator {

    @JvmStatic
    fun animateVisibility(view: View, visible: Boolean, started: Boolean, duration: Int) {
        val target = if (visible) View.VISIBLE else View.GONE
        view.animate().cancel()
        if (!started || duration <= 0 || view.visibility == target) {
            view.alpha = 1f
            view.visibility = target
            return
        }
        if (visible) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
            view.animate().alpha(1f).setDuration(duration.toLong()).withEndAction(null)
        } else {
            view.animate().alpha(0f).setDuration(duration.toLong()).withEndAction {
                view.visibility = View.GONE
                view.alpha = 1f
            }
        }
    }
}
