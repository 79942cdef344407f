/*
 * Drives the sign-in flow through AuthActivity and IdentityCodeActivity, using the shared
 * DriverAppState.INSTANCE. requestCode fills the phone field (unless given null) and taps Next.
 * codeScreen follows the intent that was started to the code screen and reads the sent code. type
 * enters a code and idles the main looper so that work posted by the screen runs. The tests cover
 * a successful sign-in, the empty-number and wrong-code errors, and that the phone number hint is
 * requested only once across resumes, counted through ShadowLog.
 */
package com.lanviren.taxi.android.presentation.auth

import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import app.DriverAppState
import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity
import com.lanviren.taxi.driver.otaxi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AuthActivityTest {

    /**
     * Counts the log entries whose message contains the text, whatever their tag or level.
     */
    private fun logged(text: String) = ShadowLog.getLogs().count { it.msg.contains(text) }

    private fun requestCode(auth: AuthActivity, phone: String?) {
        // A null phone skips setText, so the field keeps its initial content. This is how the
        // empty-number path is reached.
        phone?.let { auth.findViewById<EditText>(R.id.auth_phone).setText(it) }
        auth.findViewById<View>(R.id.auth_next_button).performClick()
    }

    /** Types the number and taps Next on a new sign-in screen; returns the code screen it opens and the code sent. */
    private fun codeScreen(phone: String): Pair<IdentityCodeActivity, String> {
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        requestCode(auth, phone)
        val intent = shadowOf(auth).nextStartedActivity
        // component!! throws if the started intent is implicit, and the check requires it to
        // target IdentityCodeActivity.
        assertEquals(IdentityCodeActivity::class.java.name, intent.component!!.className)
        // Only digits are kept, so a message such as "Code: 12-34" gives "1234". Any other digits
        // in the message would be kept as well.
        val code = DriverAppState.INSTANCE.signIn.sentMessages[phone]!!.filter(Char::isDigit)
        // The code screen is built from the intent AuthActivity started, so it gets the same
        // extras.
        return Robolectric.buildActivity(IdentityCodeActivity::class.java, intent).setup().get() to code
    }

    private fun type(screen: IdentityCodeActivity, code: String) {
        screen.findViewById<EditText>(R.id.identity_code_edit).setText(code)
        // Without idling, checking work posted to the main looper would not have run before the
        // test's asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aTypedNumberAndTheSentCodeSignTheDriverIn() {
        val (screen, code) = codeScreen("+15550003333")
        type(screen, code)
        // A finishing code screen is how a successful check is observed.
        assertTrue(screen.isFinishing)
        assertEquals("+15550003333", DriverAppState.INSTANCE.profile.phone)
    }

    @Test
    fun anEmptyNumberOrAWrongCodeShowsTheErrorAndStays() {
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        requestCode(auth, null)
        assertEquals(auth.getString(R.string.verification_error), auth.findViewById<TextView>(R.id.auth_error).text.toString())
        // The progress view must be hidden again after the failed request, not left spinning.
        assertEquals(View.GONE, auth.findViewById<View>(R.id.auth_progress).visibility)
        assertNull(shadowOf(auth).nextStartedActivity)

        val (screen, code) = codeScreen("+15550004444")
        // The wrong code is the real one plus one, wrapped to four digits: "9999" gives 10000 %
        // 10000 = 0, which is "0000", and "0041" gives "0042".
        type(screen, "%04d".format((code.toInt() + 1) % 10000))
        assertEquals(screen.getString(R.string.verification_error), ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun asksForAPhoneNumberHintOnTheFirstResumeOnly() {
        val controller = Robolectric.buildActivity(AuthActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()

        // Masking keeps only the state bits, so adjust flags in softInputMode do not affect the
        // comparison.
        val mode = activity.window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN, mode)
        // The checkbox width must equal the size_M dimension in pixels.
        val size = activity.resources.getDimensionPixelSize(R.dimen.size_M)
        assertEquals(size, activity.findViewById<View>(R.id.auth_checkbox).layoutParams.width)
        // Setup must log exactly one hint request.
        assertEquals(1, logged("DEV_PhoneNumberRequested"))
        // Play services answers the hint request off the main thread.
        val deadline = System.currentTimeMillis() + 10_000
        // Each pass sleeps 20 ms and then idles the main looper so that callbacks posted from the
        // other thread run. If no failure is logged within 10 s, the loop ends and the assert
        // below fails.
        while (logged("Phone number hint failed") == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(1, logged("Phone number hint failed"))

        // Pausing and resuming runs onResume again. The counts staying at 1 show that the request
        // is not repeated and that phoneNumberRequested is what remembers it.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.phoneNumberRequested)
        assertEquals(1, logged("DEV_PhoneNumberRequested"))
        assertEquals(1, logged("Phone number hint failed"))
    }
}
