/*
 * Edit text that adds a right-aligned second hint at the bottom of its end edge. It is redrawn
 * whenever the text is set, and moved left of the clear icon while the icon is shown.
 */
package com.lanviren.taxi.design.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import com.lanviren.taxi.driver.otaxi.R
import theme.ThemeColors

/**
 * Clearable edit text that draws a second hint at its end, left of the clear icon.
 */
class DoubleHintClearableEditText(context: Context, attrs: AttributeSet)
    : ClearableEditText(context, attrs)
{
    private val secondHintSize  = resources.getDimension(R.dimen.size_XS)
    private val secondHintColor = ThemeColors.provider.palette(context).contrast.shade(5)
    private val fontMetrics = Paint.FontMetrics()

    var secondHintText: String? = null
        set(value) {
            field = value; invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Saved and restored so later draws by the base class keep the original paint.
        val hintColor = paint.color
        val textAlignment = paint.textAlign

        paint.color = secondHintColor
        paint.textAlign = Paint.Align.RIGHT

        val clearIcon = compoundDrawablesRelative[2]
        // The secondHintSize term adds a gap between hint and icon. With the icon hidden the hint
        // ends at the right padding.
        val clearIconWidth = if (clearIconVisible) clearIcon!!.intrinsicWidth + secondHintSize else 0f
        fontMetrics.also(paint::getFontMetrics)
        // Raising the baseline by the font's bottom keeps descenders above the bottom padding.
        val hintY: Float = canvas.height - paddingBottom - fontMetrics.bottom
        val hintX: Float = canvas.width - paddingRight - clearIconWidth

        canvas.drawText(secondHintText ?: "", hintX, hintY, paint)
        paint.color = hintColor
        paint.textAlign = textAlignment
    }


}
