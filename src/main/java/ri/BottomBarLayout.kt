package ri

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A bottom bar that slides or fades itself in and out; its children are found by id. */
abstract class BottomBarLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    abstract fun animateIn(delay: Int, duration: Int)

    abstract fun animateOut(duration: Int)
}
