/*
 * Moves one text view of a TextFieldLayout toward a target, either scale or alpha depending on
 * mode. update either jumps straight there or animates for 200 ms.
 */
package ti

import android.animation.Animator
import android.animation.ValueAnimator
import android.widget.TextView
import com.lanviren.taxi.design.customviews.textfield.TextFieldLayout

/** Mode 1 scales the top hint to 2/3 while minimised; mode 0 fades the assistive text in while shown. */
class HintAnimation(private val layout: TextFieldLayout, private val mode: Int) {
    var view: TextView? = null
    var animator: Animator? = null

    fun update(animate: Boolean) {
        // Nothing happens until a view has been set.
        val view = view ?: return
        val target = if (mode == 1) {
            if (layout.shouldMinimizeHint()) 2f / 3f else 1f
        } else {
            // Empty assistive text stays hidden at alpha 0, even when showing is switched on.
            if (layout.showAssistiveText && !view.text.isNullOrEmpty()) 1f else 0f
        }
        val apply = { value: Float ->
            if (mode == 1) {
                view.scaleX = value
                view.scaleY = value
            } else {
                view.alpha = value
            }
        }
        // Cancelling first stops two animators from writing the same property at once.
        animator?.cancel()
        animator = null
        if (!animate) {
            apply(target)
            return
        }
        // Starting from the current value, for example alpha 0.4 up to 1, avoids a jump when an
        // earlier run was cut short.
        animator = ValueAnimator.ofFloat(if (mode == 1) view.scaleX else view.alpha, target).apply {
            duration = 200
            interpolator = TextFieldLayout.INTERPOLATOR
            addUpdateListener { apply(it.animatedValue as Float) }
            start()
        }
    }
}
