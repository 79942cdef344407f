/*
 * Opens TopUpActivity, invokes TopUpDependency with index 5, casts the result to a TextBinder, and
 * checks that its value appears in the top-up balance view.
 */
package com.lanviren.taxi.android.presentation.topup

import android.widget.TextView
import binders.TextBinder
import com.lanviren.taxi.driver.otaxi.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import qh.TopUpDependency

@RunWith(RobolectricTestRunner::class)
class TopUpActivityTest {

    @Test
    fun opensAndBindsTheBalance() {
        val activity = Robolectric.buildActivity(TopUpActivity::class.java).setup().get()
        (TopUpDependency(activity, 5)() as TextBinder).setValue("12.50")

        // The text is compared exactly, so the binder must not format or add a currency to the
        // value it is given.
        assertEquals("12.50", activity.findViewById<TextView>(R.id.top_up_balance).text.toString())
    }
}
