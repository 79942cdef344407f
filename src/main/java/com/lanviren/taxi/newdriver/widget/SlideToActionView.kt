/*
 * The view inflates its layout into itself, then fetches its parts from SlideToActionSupplier by
 * kind. state moves from IDLE to DRAGGING to DONE, and once it is DONE touches are refused. The
 * hint animator drives the arrow; it starts on attach only while IDLE and stops on a touch or on
 * detach.
 */
package com.lanviren.taxi.newdriver.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.lanviren.taxi.driver.otaxi.R
import slide.action.SlideAnimator
import slide.action.SlideState
import slide.action.SlideToActionSupplier

/**
 * A control the driver slides to act: the thumb follows the finger, and a slide to the end performs a click,
 * which is the action that a binder sets.
 */
class SlideToActionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var state = SlideState.IDLE

    private var downX = 0f

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so the layout is
     * inflated before the parts below are fetched.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.slide_to_action_view, this, true)
    }

    private val hint = part(0) as SlideAnimator
    private val arrow = part(1) as ImageView
    private val content = part(2) as ViewGroup
    private val blackCover = part(3) as View
    private val disabledCover = part(4) as View
    private val thumbSpace = part(6) as Float
    private val text = part(7) as TextView
    private val tick = part(8) as ImageView

    /**
     * Each call builds a new supplier and invokes it at once; kind 6 yields a Float rather than a
     * view.
     */
    private fun part(kind: Int) = SlideToActionSupplier(this, kind)()

    init {
        hint.view = arrow
        isClickable = true
    }

    fun setColor(color: Int) {
        content.setBackgroundColor(color)
    }

    fun setContentColor(color: Int) {
        text.setTextColor(color)
        arrow.imageTintList = ColorStateList.valueOf(color)
        tick.imageTintList = ColorStateList.valueOf(color)
    }

    fun setText(value: String?) {
        text.text = value
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        disabledCover.visibility = if (enabled) View.GONE else View.VISIBLE
    }

    /**
     * The farthest arrow offset is the view width less the arrow width and thumbSpace, never below
     * zero; for example, width 300, arrow 60 and thumbSpace 16 give 224.
     */
    private val slideEnd get() = (width - arrow.width - thumbSpace).coerceAtLeast(0f)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled or finished slider returns false, so the touch is not consumed.
        if (!isEnabled || state == SlideState.DONE) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                hint.cancel()
                // Keeping the finger's offset from the arrow's current translation lets the drag
                // continue from where the arrow sits; for example, a down at x 100 with the arrow
                // at 40 gives downX 60.
                downX = event.x - arrow.translationX
                state = SlideState.DRAGGING
            }
            // Moves are clamped to the track; for example, with downX 60 and slideEnd 224, a move
            // to x 400 gives 224.
            MotionEvent.ACTION_MOVE -> arrow.translationX = (event.x - downX).coerceIn(0f, slideEnd)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Only a lift at the end completes the slide; a cancel, or a lift short of
                // slideEnd, springs back through reset.
                if (event.actionMasked == MotionEvent.ACTION_UP && arrow.translationX >= slideEnd) finish() else reset()
            }
        }
        // Returning true, including for ACTION_DOWN, keeps the rest of the gesture coming to this
        // view.
        return true
    }

    private fun finish() {
        // DONE is set before performClick, so the click handler and any later touch already see a
        // finished slider.
        state = SlideState.DONE
        arrow.visibility = View.INVISIBLE
        tick.visibility = View.VISIBLE
        blackCover.visibility = View.VISIBLE
        performClick()
    }

    /** Puts the thumb back at the start, ready for another slide. */
    fun reset() {
        // part(5) is called only for its effect, and its result is dropped.
        part(5)
        arrow.translationX = 0f
        arrow.visibility = View.VISIBLE
        tick.visibility = View.GONE
        blackCover.visibility = View.GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The hint starts only when no slide is in progress or finished.
        if (state == SlideState.IDLE) hint.start()
    }

    override fun onDetachedFromWindow() {
        hint.cancel()
        super.onDetachedFromWindow()
    }
}
