/*
 * Builds a toggle switch whose track and thumb are drawn in code from theme palettes, with
 * separate state sets for dark and light UI mode. Two local factories make rounded track shapes
 * and round thumb shapes. StateListBuilder collects these per state, and the results become the
 * track and thumb drawables. In light mode the thumb is one fixed shape with no states.
 */
package com.lanviren.taxi.design.customviews

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import com.lanviren.taxi.driver.otaxi.R
import oi.StateListBuilder
import theme.ThemeColors

class Toggle(
    context: Context,
    attrs: AttributeSet?
) : SwitchCompat(context, attrs) {

    init {
        setTextOn("")
        setTextOff("")
        showText = false
        setSwitchMinWidth(resources.getDimensionPixelSize(R.dimen.size_2XL))
        val thumbSize = resources.getDimensionPixelSize(R.dimen.size_L)
        val themeColors = ThemeColors.getInstance(this.context)
        val radius = this.context.resources.getDimension(R.dimen.toggle_corner_radius)
        val corners = FloatArray(8) { radius }

        // rounded track shape filled with the given color
        val trackShape = { trackColor: Int? ->
            GradientDrawable().apply {
                cornerRadii = corners
                if (trackColor != null) setColor(trackColor)
            }
        }
        // round thumb shape of the thumb size filled with the given color
        val thumbShape = { thumbColor: Int? ->
            GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setSize(thumbSize, thumbSize)
                if (thumbColor != null) setColor(thumbColor)
            }
        }

        // Night mode is read once from the view's configuration, so the drawables match the mode
        // in effect at construction.
        val isDark = (this.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
        val palette = themeColors.neutralPalette

        val background = if (isDark) {
            val builder = StateListBuilder(1)
            builder.addState(trackShape(themeColors.accentPalette.shade(4)), checked = false, enabled = true)
            // The pressed-and-checked entry comes before the plain checked one. In Android state
            // lists the first match wins, so if the builder keeps this order, a pressed checked
            // track shows shade 3 rather than shade 2.
            builder.addState(trackShape(themeColors.accentPalette.shade(3)), checked = true, pressed = true, enabled = true)
            builder.addState(trackShape(themeColors.accentPalette.shade(2)), checked = true, enabled = true)
            // In dark mode one entry covers every disabled track, checked or not.
            builder.addState(trackShape(palette.shade(3)), enabled = false)
            builder.build()
        } else {
            val builder = StateListBuilder(1)
            builder.addState(trackShape(themeColors.accentPalette.shade(4)), checked = false, enabled = true)
            builder.addState(trackShape(themeColors.accentPalette.shade(1)), checked = true, pressed = true, enabled = true)
            builder.addState(trackShape(themeColors.accentPalette.shade(2)), checked = true, enabled = true)
            // Light mode splits disabled tracks three ways by checked and pressed, mirroring the
            // enabled entries with neutral shades.
            builder.addState(trackShape(palette.shade(7)), checked = false, enabled = false)
            builder.addState(trackShape(palette.shade(5)), checked = true, pressed = true, enabled = false)
            builder.addState(trackShape(palette.shade(6)), checked = true, enabled = false)
            builder.build()
        }
        // The builder result is cast at runtime; the cast throws if it is not a StateListDrawable.
        val trackStates = background as StateListDrawable

        val thumb = if (isDark) {
            val builder = StateListBuilder(1)
            // Every dark-mode thumb entry is keyed on enabled: three disabled variants, then shade
            // 8 for any enabled state.
            builder.addState(thumbShape(palette.shade(5)), checked = false, enabled = false)
            builder.addState(thumbShape(palette.shade(6)), pressed = true, enabled = false)
            builder.addState(thumbShape(palette.shade(9)), enabled = false)
            builder.addState(thumbShape(palette.shade(8)), enabled = true)
            builder.build()
        } else {
            thumbShape(palette.shade(9))
        }
        val thumbDrawable = thumb as Drawable

        trackDrawable = trackStates
        setThumbDrawable(thumbDrawable)
    }
}
