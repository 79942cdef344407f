/*
 * Edit text that shows a tinted clear icon as its end compound drawable and empties the text when
 * the icon is tapped. It registers itself as its own touch and focus listener. The overridden
 * setters only store outside listeners, which it forwards to when an event is not its own.
 * Visibility follows the text: non-empty text shows the icon, and losing focus hides it.
 */
package com.lanviren.taxi.design.customviews

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.addTextChangedListener
import com.lanviren.taxi.driver.otaxi.R
import theme.AppColors

open class ClearableEditText(context: Context, attrs: AttributeSet)
    : AppCompatEditText(context, attrs), View.OnTouchListener, View.OnFocusChangeListener
{
    private var touchListener: View.OnTouchListener? = null
    private var focusChangeListener: View.OnFocusChangeListener? = null
    // Protected so subclasses can tell whether the icon occupies the end edge.
    @JvmField protected var clearIconVisible = true
    private var clearIcon: Drawable? = null

    companion object {
        private const val DEFAULT_STATE = 0
    }

    init {
        // The super setters are used here because the overridden ones only store the listener.
        super.setOnTouchListener(this)
        super.setOnFocusChangeListener(this)

        // Uses an end drawable given in the layout, otherwise the default cancel icon.
        clearIcon = compoundDrawablesRelative[2] ?: ResourcesCompat.getDrawable(resources, R.drawable.ic_cancel_text, null)
        // Bounds are required because setCompoundDrawablesRelative uses each drawable's own
        // bounds.
        clearIcon?.setBounds(DEFAULT_STATE, DEFAULT_STATE, clearIcon!!.intrinsicWidth, clearIcon!!.intrinsicHeight)
        clearIcon?.let { DrawableCompat.setTint(it, AppColors.palette.tint(context)) }
        addTextChangedListener {
            setClearIconVisible(!text.isNullOrEmpty())
        }
        // clearIconVisible starts true, so this call passes the guard and removes the icon.
        setClearIconVisible(false)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (clearIconVisible) {
            val isDirectionLTR = layoutDirection == View.LAYOUT_DIRECTION_LTR
            val hit = if (isDirectionLTR) {
                // For example, width 300, right padding 16 and icon 24 make any x above 260 a hit.
                event.x > width - paddingRight - clearIcon!!.intrinsicWidth
            } else {
                event.x < paddingLeft + clearIcon!!.intrinsicWidth
            }

            if (hit) {
                if (event.action == MotionEvent.ACTION_UP) {
                    setText("")
                }
                // Every event in the icon zone is consumed, so down and move never reach the
                // cursor handling; only the up event clears.
                return true
            }

        }
        return touchListener?.onTouch(v, event) ?: false
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val focused = hasFocus && !text.isNullOrEmpty()
        setClearIconVisible(focused)
        focusChangeListener?.onFocusChange(v, hasFocus)
    }

    private fun setClearIconVisible(visible: Boolean) {
        if (clearIconVisible != visible) {
            clearIconVisible = visible

            // Replaces all four drawables, so any start, top or bottom drawable is dropped.
            setCompoundDrawablesRelative(
                null,
                null,
                if (visible) clearIcon else null,
                null
            )
        }
    }

    open override fun setOnFocusChangeListener(focusChangeListener: View.OnFocusChangeListener) {
        this.focusChangeListener = focusChangeListener
    }

    open override fun setOnTouchListener(touchListener: View.OnTouchListener) {
        this.touchListener = touchListener
    }
}
