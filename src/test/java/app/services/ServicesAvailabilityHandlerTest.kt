/*
 * Tests the Google Play services check on LauncherActivity. In this environment the check finds
 * services unavailable, so proceed shows an error dialog instead of running the Runnable. The
 * handler's unresolvable case shows a titled dialog with only an Exit button, which finishes the
 * activity.
 */
package app.services

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import availability.AvailabilityResult
import availability.ServicesAvailability
import checks.ServicesCheck
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.lanviren.taxi.driver.otaxi.R
import factories.DialogFactory
import launcher.LauncherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ServicesAvailabilityHandlerTest {
    private val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
    /**
     * The Runnable throws, so any path that proceeds fails the test.
     */
    private val check = ServicesCheck(activity, DialogFactory(), Runnable { throw AssertionError("proceeded") })

    @Test
    fun missingServicesShowTheErrorDialogOnce() {
        check.proceed()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The shown dialog is kept on the activity's servicesDialog field.
        assertSame(dialog, activity.servicesDialog)
        // A second proceed opens no new dialog: the latest is still the first one, and it is still
        // showing.
        check.proceed()
        assertSame(dialog, ShadowDialog.getLatestDialog())
        assertTrue(dialog.isShowing)
    }

    @Test
    fun unresolvableResultOffersOnlyExit() {
        val result = AvailabilityResult(GoogleApiAvailability.getInstance(), ConnectionResult.SERVICE_INVALID)
        // Handler case 1 is given UNRESOLVABLE together with a SERVICE_INVALID result.
        ServicesAvailabilityHandler(1, check).invoke(ServicesAvailability.UNRESOLVABLE, result)

        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(activity.getString(R.string.Launcher_NoGooglePlayServices_Title), shadowOf(dialog).title)
        // The message names the result's code, SERVICE_INVALID.
        assertTrue(shadowOf(dialog).message.contains("SERVICE_INVALID"))
        assertEquals(activity.getString(R.string.General_Button_Exit), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text)
        // Clicking Exit finishes the activity once the main looper runs the queued click work.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
