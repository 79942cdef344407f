/*
 * Sets the text color from a styled attribute at construction, using a dark-mode attribute under
 * night UI mode and otherwise the default one.
 */
package com.lanviren.taxi.design.customviews

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import ni.Styleables
import utils.themeColor

class TextView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
        AppCompatTextView(context, attrs, 0) {

    init {
        applyTextColorAttribute(context, attrs)
    }

    private fun applyTextColorAttribute(context: Context, attrs: AttributeSet?) {
        attrs ?: return
        val theme = context.theme ?: return
        val styledAttrs = theme.obtainStyledAttributes(attrs, Styleables.TextView, 0, 0)
                ?: return
        try {
            val uiMode = context.resources.configuration.uiMode
            // In night mode with index 1 unset, getInteger gives 0, so the code falls back to
            // index 0. If that is 0 as well, the text color is left untouched.
            val isDarkMode = uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
            val colorResource = (if (isDarkMode) {
                styledAttrs.getInteger(1, 0)
            } else {
                0
            }).let { color ->
                if (color == 0) styledAttrs.getInteger(0, 0) else color
            }

            if (colorResource != 0) {
                setTextColor(context.themeColor(colorResource))
            }
        } finally {
            styledAttrs.recycle()
        }
    }
}
