package slide.action

import android.animation.ValueAnimator
import android.content.Context
import android.view.View

/** Moves [view] sideways between two offsets: the slider's hint that its thumb can be dragged. */
class SlideAnimator(context: Context, from: Float, to: Float, var view: View?) : ValueAnimator() {
    init {
        setFloatValues(from, to)
        addUpdateListener { view?.translationX = it.animatedValue as Float }
    }
}
