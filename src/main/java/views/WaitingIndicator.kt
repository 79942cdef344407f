/*
 * Callers set the colours, the view and the active flag, then call update. update starts one
 * endless colour animation, or cancels it.
 */
package views

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView

/** Pulses its view's text between two colours while active. */
class WaitingIndicator {

    @JvmField
    var firstColor = 0

    @JvmField
    var secondColor = 0

    @JvmField
    var view: View? = null

    @JvmField
    var active = false

    private var animator: ValueAnimator? = null

    fun update() {
        val text = view as? TextView
        if (active && text != null) {
            // A running animator is kept as it is, so new colours or a new view take effect only
            // after an inactive update.
            if (animator == null) {
                animator = ValueAnimator.ofObject(ArgbEvaluator(), firstColor, secondColor).apply {
                    // 600 ms each way with reversing, so one full pulse takes 1.2 s.
                    duration = 600
                    repeatMode = ValueAnimator.REVERSE
                    repeatCount = ValueAnimator.INFINITE
                    addUpdateListener { text.setTextColor(it.animatedValue as Int) }
                    start()
                }
            }
        } else {
            animator?.cancel()
            animator = null
        }
    }
}
