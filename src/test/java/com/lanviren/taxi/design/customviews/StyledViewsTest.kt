/*
 * Builds the styled widgets on the app theme and checks that their drawables and colours come from
 * the ThemeColors accent palette, the shared AppColors palette and numeric theme colour
 * attributes. Colour state lists are read at `checkedEnabled`, the checked and enabled state. One
 * case runs with the night qualifier to check that night attributes take over.
 */
package com.lanviren.taxi.design.customviews

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.view.ContextThemeWrapper
import androidx.core.widget.ImageViewCompat
import com.lanviren.taxi.driver.otaxi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import theme.AppColors
import theme.ThemeColors
import utils.themeColor

@RunWith(RobolectricTestRunner::class)
class StyledViewsTest {
    private val ctx = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val colors = ThemeColors.getInstance(ctx)
    private val checkedEnabled = intArrayOf(android.R.attr.state_checked, android.R.attr.state_enabled)

    @Test
    fun checkBoxDrawsItsCheckedState() {
        val box = CheckBox(ctx, null)
        // The box has no button drawable; its background StateListDrawable shows a layered
        // drawable when checked and a single gradient when not.
        assertNull(box.buttonDrawable)
        box.isChecked = true
        assertTrue((box.background as StateListDrawable).current is LayerDrawable)
        box.isChecked = false
        assertTrue(box.background.current is GradientDrawable)
    }

    @Test
    fun switchAndToggleColourTrackAndThumb() {
        val switch = Switch(ctx, null)
        assertFalse(switch.showText)
        // When checked and enabled, the thumb uses accent shade 2 and the first track layer uses
        // shade 1.
        assertEquals(colors.accentPalette.shade(2), switch.thumbTintList!!.getColorForState(checkedEnabled, 0))
        val track = (switch.trackDrawable as LayerDrawable).getDrawable(0) as GradientDrawable
        assertEquals(colors.accentPalette.shade(1), track.color!!.getColorForState(checkedEnabled, 0))

        val toggle = Toggle(ctx, null).apply { isChecked = true }
        // The Toggle thumb width equals size_L, and its checked track is one colour, accent shade
        // 2.
        assertEquals(ctx.resources.getDimensionPixelSize(R.dimen.size_L), toggle.thumbDrawable.intrinsicWidth)
        val current = (toggle.trackDrawable as StateListDrawable).current as GradientDrawable
        assertEquals(colors.accentPalette.shade(2), current.color!!.defaultColor)
    }

    @Test
    fun tintsAndTextColoursComeFromAttributesAndPalette() {
        // Attribute values "3" and "4" are expected to map to themeColor(3) and themeColor(4).
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.lightTint, "3").addAttribute(R.attr.textColorDay, "4").build()
        assertEquals(ctx.themeColor(3), ImageViewCompat.getImageTintList(ImageView(ctx, attrs))!!.defaultColor)
        assertEquals(ctx.themeColor(4), TextView(ctx, attrs).currentTextColor)
        val buttonColor = AppColors.palette.resolve(ctx)
        assertEquals(buttonColor, ImageViewCompat.getImageTintList(ImageViewForTextButton(ctx, null))!!.defaultColor)
        val small = ButtonTextSmall(ctx, null)
        assertEquals(buttonColor, small.currentTextColor)
        // 14 sp converted with scaledDensity, within 0.01 px.
        assertEquals(14f * ctx.resources.displayMetrics.scaledDensity, small.textSize, 0.01f)
    }

    @Test
    @Config(qualifiers = "night")
    fun nightModeTakesNightTintAndThumbStates() {
        // Both tints are given; under night the test expects nightTint's 8, not lightTint's 3.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.lightTint, "3").addAttribute(R.attr.nightTint, "8").build()
        assertEquals(ctx.themeColor(8), ImageViewCompat.getImageTintList(ImageView(ctx, attrs))!!.defaultColor)
        // In night mode the Toggle thumb is expected to be a state list.
        assertTrue(Toggle(ctx, null).thumbDrawable is StateListDrawable)
    }
}
