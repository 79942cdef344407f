/*
 * Drives ClearableEditText and DoubleHintClearableEditText with synthetic touches and manual
 * layout. The clear icon sits in the end slot, index 2 of the relative compound drawables, and the
 * test expects it only while there is text. A press near the right edge is consumed on down and
 * clears the text on up. The RTL case checks that the icon moves to the absolute left slot and
 * that drawing with a second hint throws nothing.
 */
package com.lanviren.taxi.design.customviews

import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ContextThemeWrapper
import android.view.View
import android.view.MotionEvent
import com.lanviren.taxi.driver.otaxi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ClearableEditTextTest {
    private val ctx = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val attrs = Robolectric.buildAttributeSet().build()

    /**
     * Event at (x, 10) with zero times and zero meta state.
     */
    private fun touch(action: Int, x: Float) = MotionEvent.obtain(0, 0, action, x, 10f, 0)

    @Test
    fun clearIconShowsWithTextAndATapOnItClears() {
        val field = ClearableEditText(ctx, attrs)
        assertNull(field.compoundDrawablesRelative[2])
        field.setText("abc")
        assertNotNull(field.compoundDrawablesRelative[2])
        // Width 300, so x 299 lands at the right edge where the icon is and x 10 lands far from
        // it.
        field.layout(0, 0, 300, 50)
        var touches = 0
        field.setOnTouchListener { _, _ -> touches++; false }
        // dispatchTouchEvent runs the outside listener; the later onTouch calls go to the field
        // directly.
        field.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10f))
        assertEquals(1, touches)
        // Down on the icon is consumed but leaves the text as it was.
        assertTrue(field.onTouch(field, touch(MotionEvent.ACTION_DOWN, 299f)))
        assertEquals("abc", field.text.toString())
        field.onTouch(field, touch(MotionEvent.ACTION_UP, 299f))
        assertEquals("", field.text.toString())
        assertNull(field.compoundDrawablesRelative[2])
        assertEquals(1, touches)
    }

    @Test
    fun rightToLeftFieldDrawsWhileItsClearIconShows() {
        // Without FLAG_SUPPORTS_RTL in the app info, the view resolves to LTR even when set to
        // RTL.
        ctx.applicationInfo.flags = ctx.applicationInfo.flags or ApplicationInfo.FLAG_SUPPORTS_RTL
        val field = DoubleHintClearableEditText(ctx, attrs)
        field.layoutDirection = View.LAYOUT_DIRECTION_RTL
        field.secondHintText = "km"
        field.setText("12")
        field.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY))
        field.layout(0, 0, 300, 50)
        // In RTL the end slot is on the left, so the absolute index 0 holds the icon.
        assertNotNull(field.compoundDrawables[0])
        field.draw(Canvas(Bitmap.createBitmap(300, 50, Bitmap.Config.ARGB_8888)))
    }
}
