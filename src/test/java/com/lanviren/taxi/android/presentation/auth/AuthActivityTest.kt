package com.lanviren.taxi.android.presentation.auth

import android.os.Looper
import android.view.View
import android.view.WindowManager
import com.lanviren.taxi.driver.otaxi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AuthActivityTest {

    private fun logged(text: String) = ShadowLog.getLogs().count { it.msg.contains(text) }

    @Test
    fun asksForAPhoneNumberHintOnTheFirstResumeOnly() {
        val controller = Robolectric.buildActivity(AuthActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()

        val mode = activity.window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN, mode)
        val size = activity.resources.getDimensionPixelSize(R.dimen.size_M)
        assertEquals(size, activity.findViewById<View>(R.id.auth_checkbox).layoutParams.width)
        assertEquals(1, logged("DEV_PhoneNumberRequested"))
        // Play services answers the hint request off the main thread.
        val deadline = System.currentTimeMillis() + 10_000
        while (logged("Phone number hint failed") == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(1, logged("Phone number hint failed"))

        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.phoneNumberRequested)
        assertEquals(1, logged("DEV_PhoneNumberRequested"))
        assertEquals(1, logged("Phone number hint failed"))
    }
}
