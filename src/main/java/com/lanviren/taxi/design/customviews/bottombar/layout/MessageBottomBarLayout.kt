/*
 * Bottom bar that shows a message, slides in from below its own bottom edge and back out on a
 * decelerating curve, and colors its background for success or failure.
 */
package com.lanviren.taxi.design.customviews.bottombar.layout

import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.lanviren.taxi.driver.otaxi.R
import ri.BottomBarLayout

class MessageBottomBarLayout(context: Context, attrs: AttributeSet?) : BottomBarLayout(context, attrs) {
    private val textViewLazy = lazy { findViewById<AppCompatTextView>(R.id.message_bar_text) }

    override fun animateIn(delay: Int, duration: Int) {
        // It starts one full height down, so a 120 px bar begins at 120 and slides to 0 after the
        // delay.
        translationY = height.toFloat()
        animate()
            .translationY(0f)
            .setInterpolator(DecelerateInterpolator())
            .setDuration(duration.toLong())
            .setStartDelay(delay.toLong())
            .start()
    }

    override fun animateOut(duration: Int) {
        translationY = 0f
        animate()
            .translationY(height.toFloat())
            .setInterpolator(DecelerateInterpolator())
            .setDuration(duration.toLong())
            .start()
    }

    /**
     * The delegate is read when this property is initialized, so textViewLazy must be declared
     * above it. The view lookup itself waits until first use.
     */
    private val textView by textViewLazy

    fun setText(text: String?) {
        textView.text = text
    }

    fun setSuccess(success: Boolean) {
        setBackgroundColor(ContextCompat.getColor(context, if (success) R.color.accent_positive else R.color.accent_negative))
    }
}
