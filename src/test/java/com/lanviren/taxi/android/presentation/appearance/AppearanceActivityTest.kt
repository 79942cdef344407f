/*
 * Opens AppearanceActivity, asks ActivityInitializer for binder 0, casts it to a TextBinder, and
 * checks that its value lands in the appearance title view.
 */
package com.lanviren.taxi.android.presentation.appearance

import android.widget.TextView
import binders.TextBinder
import com.lanviren.taxi.driver.otaxi.R
import initializers.ActivityInitializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppearanceActivityTest {

    @Test
    fun opensAndBindsTheTitle() {
        // The binder is built after setup, so it must find the title view in a layout that is
        // already inflated.
        val activity = Robolectric.buildActivity(AppearanceActivity::class.java).setup().get()
        (ActivityInitializer(activity, 0)() as TextBinder).setValue("Theme")

        assertEquals("Theme", activity.findViewById<TextView>(R.id.appearance_title).text.toString())
    }
}
