/*
 * Bottom bar with a text and an InfinityProgress view. animateIn fades both from 0 to full opacity
 * after the given delay, and animateOut fades both back to 0 with no delay.
 */
package com.lanviren.taxi.design.customviews.bottombar.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.lanviren.taxi.design.customviews.InfinityProgress
import com.lanviren.taxi.driver.otaxi.R
import ri.BottomBarLayout

class ProgressBottomBarLayout(context: Context, attrs: AttributeSet?) : BottomBarLayout(context, attrs) {
    private val textViewLazy = lazy { findViewById<TextView>(R.id.bottom_bar_text_text) }
    private val progressViewLazy = lazy { findViewById<InfinityProgress>(R.id.bottom_bar_text_progress) }

    override fun animateIn(delay: Int, duration: Int) {
        textView.alpha = 0f
        textView.animate().alpha(1f).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()

        progressView.alpha = 0f
        progressView.animate().alpha(1f).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()
    }

    override fun animateOut(duration: Int) {
        textView.alpha = 1f
        // A delay of 0 overrides the start delay that animateIn left on each view's animator.
        textView.animate().alpha(0f).setDuration(duration.toLong()).setStartDelay(0).start()

        progressView.alpha = 1f
        progressView.animate().alpha(0f).setDuration(duration.toLong()).setStartDelay(0).start()
    }

    /**
     * These must stay below the lazy holders, because the holders are read when these delegates
     * are set up.
     */
    private val textView: TextView by textViewLazy
    private val progressView: InfinityProgress by progressViewLazy

    fun setText(text: String) {
        textView.text = text
    }
}
