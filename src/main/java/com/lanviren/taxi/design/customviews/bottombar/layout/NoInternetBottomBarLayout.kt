/*
 * Bottom bar with a text and an optional action button that fade in and out together. showAction
 * decides whether the button is shown, and the animations only touch the button while it is
 * visible. Call showAction before animateIn so the button fades in with the text.
 */
package com.lanviren.taxi.design.customviews.bottombar.layout

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import com.lanviren.taxi.driver.otaxi.R
import hh.ActionClickListener
import ri.BottomBarLayout
import uh.ActionListener

class NoInternetBottomBarLayout(context: Context, attrs: AttributeSet?) : BottomBarLayout(context, attrs) {
    private val textViewLazy = lazy { findViewById<TextView>(R.id.bottom_bar_text_text) }
    private val actionViewLazy = lazy { findViewById<TextView>(R.id.bottom_bar_text_action) }

    override fun animateIn(delay: Int, duration: Int) {
        textView.alpha = 0f
        textView.animate().alpha(1f).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()

        if (actionView.visibility == VISIBLE) {
            actionView.alpha = 0f
            actionView.animate().alpha(1f).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()
        }
    }

    override fun animateOut(duration: Int) {
        textView.alpha = 1f
        // The start delay is reset to 0 because each view's animator keeps the delay that
        // animateIn set.
        textView.animate().alpha(0f).setDuration(duration.toLong()).setStartDelay(0).start()

        if (actionView.visibility == VISIBLE) {
            actionView.alpha = 1f
            actionView.animate().alpha(0f).setDuration(duration.toLong()).setStartDelay(0).start()
        }
    }

    /**
     * These are declared after the lazy holders they delegate to, because those holders must
     * already be initialized when these properties are.
     */
    private val textView: TextView by textViewLazy
    private val actionView: TextView by actionViewLazy

    fun setText(text: String) {
        textView.text = text
    }

    // Shows the action button only when it has a label.
    fun showAction(text: String?, actionListener: ActionListener) {
        // A null label and an empty label both hide the button and drop its click listener, so a
        // hidden button cannot fire.
        if (!TextUtils.isEmpty(text)) {
            actionView.visibility = VISIBLE
            actionView.text = text
            actionView.setOnClickListener(ActionClickListener(1, actionListener))
        } else {
            actionView.visibility = GONE
            actionView.setOnClickListener(null)
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
