/*
 * Wraps one EditText with a floating hint, an assistive text and a divider, and colors them from
 * one combined drawable state. That state is the edit text's own state plus error and
 * minimized-hint states added here. It is rebuilt when the edit text's state changes or a flag is
 * set, and then pushed to the other children, which duplicate their parent's state. Edit text
 * changes also drive both HintAnimations, which are synced on attach and cancelled on detach.
 */
package com.lanviren.taxi.design.customviews.textfield

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.lanviren.taxi.driver.otaxi.R
import statebuilder.add
import oi.StateListBuilder
import theme.AppColors
import theme.ThemeColors
import ti.HintAnimation

class TextFieldLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    companion object {
        @JvmField
        val INTERPOLATOR = FastOutSlowInInterpolator()

        private const val HINT_ANIMATION_DURATION = 200L

        private val ERROR_STATE = R.attr.state_error
        private val TOP_HINT_STATE = R.attr.state_top_hint_minimized
    }

    var editText: EditText? = null
    var assistiveTextView: TextView? = null

    var error: Boolean = false
        set(value) {
            field = value
            refreshDrawableState()
        }

    var showAssistiveText: Boolean = false
        set(value) {
            field = value
            refreshDrawableState()
            assistiveTextAnimation.update(true)
        }

    init {
        setAddStatesFromChildren(true)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        val themes = ThemeColors.provider
        if (child is EditText) {
            // Only one EditText is allowed, and adding a second one throws while the layout is
            // inflating.
            if (editText != null) throw IllegalStateException("EditText added second time to TextFieldLayout. Check layout")
            editText = child
            val uiMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            val isNightMode = uiMode == Configuration.UI_MODE_NIGHT_YES
            // Entries are matched in the order they are added, so the non-minimized entry wins
            // over the fallback. Night mode swaps which palette color each case gets.
            val hintColors = StateListBuilder(0)
            if (isNightMode) {
                hintColors.add(themes.of(context).palette.color(5), state_top_hint_minimized = false)
                hintColors.add(themes.of(context).palette.color(6))
            } else {
                hintColors.add(themes.of(context).palette.color(6), state_top_hint_minimized = false)
                hintColors.add(themes.of(context).palette.color(5))
            }
            child.setHintTextColor(hintColors.build() as ColorStateList)
            child.setTextColor(AppColors.textColor(context))
        } else {
            // The other children copy this layout's drawable state, which is how the error and
            // hint states reach them.
            child.isDuplicateParentStateEnabled = true
            when (child.id) {
                R.id.text_field_hint -> {
                    topHintAnimation.view = child as TextView
                    child.setTextColor(AppColors.hintTextColor(context))
                    // The hint scales from its top-left corner and starts at two thirds of its
                    // size.
                    child.pivotX = 0f
                    child.pivotY = 0f
                    child.scaleX = 2f / 3f
                    child.scaleY = 2f / 3f
                }
                R.id.text_field_assistive_hint -> {
                    assistiveTextView = child as TextView
                    assistiveTextAnimation.view = child
                    child.setTextColor(AppColors.assistiveTextColor(context))
                    child.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                        override fun afterTextChanged(s: Editable?) {
                            assistiveTextAnimation.update(true)
                        }
                    })
                }
                R.id.text_field_divider -> {
                    val errorColor = ContextCompat.getColor(context, R.color.accent_negative)
                    val dividerStates = StateListBuilder(1)
                    // Priority follows insertion order. A non-minimized hint shows palette color 7
                    // even when error is set. After that come the error color, then the brand
                    // color while enabled, and otherwise palette color 5.
                    dividerStates.add(ColorDrawable(themes.of(context).palette.color(7)), state_top_hint_minimized = false)
                    dividerStates.addState(ColorDrawable(errorColor), intArrayOf(ERROR_STATE))
                    dividerStates.add(ColorDrawable(themes.of(context).brandPalette().color(2)), state_enabled = true)
                    dividerStates.add(ColorDrawable(themes.of(context).palette.color(5)))
                    val divider = dividerStates.build() as StateListDrawable

                    // A new color appears at once, and the old one fades out over the same 200 ms
                    // as the hint animation.
                    divider.setEnterFadeDuration(0)
                    divider.setExitFadeDuration(HINT_ANIMATION_DURATION.toInt())
                    child.background = divider
                }
            }
        }
        super.addView(child, index, params)
    }

    // Touches anywhere in the layout are forwarded to the edit text.
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The event's y is moved to 0 and x is kept, so a touch at (30, 40) reaches the edit text
        // as (30, 0).
        event.offsetLocation(0f, -event.y)
        return editText?.onTouchEvent(event) ?: false
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val editText = editText ?: return super.onCreateDrawableState(extraSpace)
        val drawableState = editText.drawableState
        var outputDrawableState = drawableState.copyOf()
        if (error) {
            // An edit text state of 3 entries, with error set, the hint minimized and extraSpace
            // 2, yields 7 entries, and the last 2 are left as 0 for the caller.
            outputDrawableState = outputDrawableState.copyOf(outputDrawableState.size + 1).apply {
                this[this.lastIndex] = ERROR_STATE
            }
        }
        if (shouldMinimizeHint())
            outputDrawableState = outputDrawableState.copyOf(outputDrawableState.size + 1).apply {
                this[this.lastIndex] = TOP_HINT_STATE
            }
        return outputDrawableState.copyOf(outputDrawableState.size + extraSpace)
    }

    fun shouldMinimizeHint() = editText?.let { it.isFocused() || !it.text.isNullOrEmpty() } ?: true

    /**
     * These are created after the init block, and addView needs them. That holds when children are
     * added after construction, as during inflation.
     */
    private val topHintAnimation = HintAnimation(this, 1)
    private val assistiveTextAnimation = HintAnimation(this, 0)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        topHintAnimation.update(false)
        assistiveTextAnimation.update(false)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        topHintAnimation.animator?.cancel()
        assistiveTextAnimation.animator?.cancel()
    }

    override fun childDrawableStateChanged(child: View) {
        // Only the edit text's changes count. The other children copy this layout's state, so
        // reacting to them would refresh this layout from inside its own refresh. The super call
        // rebuilds this layout's state.
        if (child == editText) {
            topHintAnimation.update(true)
            assistiveTextAnimation.update(true)
            super.childDrawableStateChanged(child)
        }

    }

    override fun drawableStateChanged() {
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            // The edit text is skipped because it is the source of the state, not a copy of it.
            if (child != editText) {
                child.refreshDrawableState()
            }
        }
    }
}
