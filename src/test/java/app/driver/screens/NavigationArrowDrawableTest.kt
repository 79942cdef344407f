/*
 * Robolectric pixel test of NavigationArrowDrawable. It draws the hamburger, then the drawable
 * with a badge once text is non-null, and then the mirrored arrow at full progress.
 */
package app.driver.screens

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.appcompat.app.AppCompatActivity
import com.lanviren.taxi.driver.otaxi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics mode makes Robolectric rasterize real pixels, which the getPixel checks need.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NavigationArrowDrawableTest {

    /**
     * The bitmap takes the drawable's intrinsic size, and the bounds are set to match so that the
     * drawing fills it.
     */
    private fun render(drawable: NavigationArrowDrawable): Bitmap {
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        drawable.draw(Canvas(bitmap))
        return bitmap
    }

    @Test
    fun drawsHamburgerBadgeAndArrow() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val drawable = NavigationArrowDrawable(activity)
        val hamburger = render(drawable)
        val w = hamburger.width
        val h = hamburger.height
        assertTrue((0 until w).any { x -> hamburger.getPixel(x, h / 2) != 0 })
        // With no text, the badge spot near the top-right corner (92% across, 10% down) stays
        // transparent.
        assertEquals(0, hamburger.getPixel((w * 0.92f).toInt(), (h * 0.1f).toInt()))

        // Even an empty string shows the badge, so any non-null text paints the spot in the toggle
        // background color.
        drawable.text = ""
        val badge = render(drawable)
        assertEquals(activity.getColor(R.color.sidemenu_drawer_toggle_background), badge.getPixel((w * 0.92f).toInt(), (h * 0.1f).toInt()))

        // Null text removes the badge again, and progress 1 sets verticalMirror and draws
        // something other than the hamburger.
        drawable.text = null
        drawable.setProgress(1f)
        assertTrue(drawable.verticalMirror)
        assertFalse(render(drawable).sameAs(hamburger))
    }
}
