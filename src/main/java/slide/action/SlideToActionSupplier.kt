/*
 * Each instance answers one fixed target code when invoked. Most codes look up a child view, 0
 * builds a looping animator, 5 resets the state to IDLE and returns Unit, and 6 returns size_L in
 * pixels.
 */
package slide.action

import android.animation.ValueAnimator
import android.widget.ImageView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.view.animation.AccelerateDecelerateInterpolator
import com.lanviren.taxi.driver.otaxi.R
import com.lanviren.taxi.newdriver.widget.SlideToActionView

// Supplies the parts of a SlideToActionView, selected by target.
class SlideToActionSupplier(
    val slideView: SlideToActionView,
    val target: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (target) {
            0 -> {
                // Swings between 0 and size_L forever, taking 500 ms each way with easing at both
                // ends.
                SlideAnimator(
                    slideView.context,
                    0f,
                    slideView.resources.getDimension(R.dimen.size_L),
                    null,
                ).apply {
                    setRepeatMode(ValueAnimator.REVERSE)
                    setRepeatCount(ValueAnimator.INFINITE)
                    setInterpolator(AccelerateDecelerateInterpolator())
                    setDuration(500L)
                }
            }
            // getIcon checks target again: 1 gives the arrow, and every other code that reaches it
            // gives the tick.
            1 -> getIcon()
            2 -> slideView.findViewById<ViewGroup>(R.id.slide_to_action_content)
            // getCover gives the black cover for 3 and the disabled cover for 4.
            3 -> getCover()
            4 -> getCover()
            5 -> {
                // Invoking it changes state; Unit is only the value handed back to the caller.
                slideView.state = SlideState.IDLE
                Unit
            }

            // getDimension returns a Float already converted to pixels.
            6 -> slideView.resources.getDimension(R.dimen.size_L)
            7 -> {
                slideView.findViewById<TextView>(R.id.slide_to_action_text)
            }
            else -> getIcon()
        }
    }

    fun getIcon(): ImageView {
        return if (target == 1) {
            slideView.findViewById(R.id.slide_to_action_arrow)
        } else slideView.findViewById(R.id.slide_to_action_tick)
    }

    fun getCover(): View {
        return slideView.run {
            if (target == 3) {
                findViewById<View>(R.id.slide_to_action_black_cover)
            } else findViewById<View>(R.id.slide_to_action_disabled_cover)
        }
    }
}
