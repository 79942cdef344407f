/*
 * Builds a flat, themed switch entirely in code: a rounded-rectangle track tinted by checked and
 * enabled state, inset inside a LayerDrawable, and a thumb tinted from the same theme palettes.
 * Both color lists come from StateListBuilder, with accent shades for enabled states and neutral
 * shades otherwise. On and off text is blanked and hidden, so only the track and thumb show.
 */
package com.lanviren.taxi.design.customviews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import com.lanviren.taxi.driver.otaxi.R
import oi.StateListBuilder
import theme.ThemeColors

class Switch(
        context: Context,
        attributeSet: AttributeSet?
) : SwitchCompat(context, attributeSet) {

    init {
        val radius = resources.getDimension(R.dimen.switch_corner_radius)
        // GradientDrawable takes an x and a y radius for each of four corners, hence eight equal
        // values.
        val corners = FloatArray(8) { radius }
        val background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadii = corners
        }
        val trackContext = this.context
        val trackColors = StateListBuilder(0)
        // Entries run from specific to general: enabled and unchecked, enabled and checked, then
        // any unchecked, then a last entry with no state conditions.
        trackColors.addState(ThemeColors.getInstance(trackContext).accentPalette.shade(3), checked = false, enabled = true)
        trackColors.addState(ThemeColors.getInstance(trackContext).accentPalette.shade(1), checked = true, enabled = true)
        trackColors.addState(ThemeColors.getInstance(trackContext).neutralPalette.shade(6), checked = false)
        trackColors.addState(ThemeColors.getInstance(trackContext).neutralPalette.shade(5))
        val backgroundColor = trackColors.build() as ColorStateList
        // A ColorStateList fill for GradientDrawable needs API 21. Older devices get only the
        // list's default color, so there the track does not change with state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            background.color = backgroundColor
        } else {
            background.setColor(backgroundColor.defaultColor)
        }
        val backgroundContainer = LayerDrawable(arrayOf<Drawable>(background))
        val verticalPad = resources.getDimensionPixelSize(R.dimen.switch_track_vertical_padding)
        val horizontalPad = resources.getDimensionPixelSize(R.dimen.switch_track_vertical_padding)
        // Keeps the drawn track smaller than the switch bounds by the pad on every side.
        backgroundContainer.setLayerInset(0, horizontalPad, verticalPad, horizontalPad, verticalPad)
        switchMinWidth = resources.getDimensionPixelSize(R.dimen.switch_min_width)
        trackDrawable = backgroundContainer
        showText = false

        val thumbContext = this.context
        val thumbColors = StateListBuilder(0)
        thumbColors.addState(ThemeColors.getInstance(thumbContext).accentPalette.shade(4), checked = false, enabled = true)
        thumbColors.addState(ThemeColors.getInstance(thumbContext).accentPalette.shade(2), checked = true, enabled = true)
        thumbColors.addState(ThemeColors.getInstance(thumbContext).neutralPalette.shade(7), checked = false)
        thumbColors.addState(ThemeColors.getInstance(thumbContext).neutralPalette.shade(9))
        val thumbTintColors = thumbColors.build() as ColorStateList
        thumbTintList = thumbTintColors
        setTextOn("")
        setTextOff("")
    }
}
