/*
 * Launches DriverLauncherActivity with launcher, deep-link and extras intents, and checks what it
 * shows, logs, pushes and starts. Deep-link parameters are collected by subscribing a test
 * observer to the shared `DeepLinks.subject` before building activities. Navigation is read from
 * the shadow's started-activity queue, where the launcher is expected to open the main screen,
 * identified by `mainScreen`, once and then finish. `launcherDelegate.isActive` is checked across
 * proceed, destroy and finish.
 */
package com.lanviren.taxi.newdriver.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.DeepLinkParams
import appinfo.AppInfo
import com.lanviren.taxi.driver.otaxi.R
import deeplink.DeepLinks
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
import tracking.AppsFlyerTracker

@RunWith(RobolectricTestRunner::class)
class DriverLauncherActivityTest {

    /**
     * The class name compared with the component of each started intent.
     */
    private val mainScreen = "com.lanviren.taxi.newdriver.view.DriverMainActivity"

    private fun launchIntent() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)

    @Test
    fun opensWithVersionStatusBarAndOrientationAndNoTracking() {
        // Create only, so the screen has not yet proceeded.
        val activity = Robolectric.buildActivity(DriverLauncherActivity::class.java, launchIntent()).create().get()
        assertEquals(AppInfo.current.versionName, activity.findViewById<TextView>(R.id.launcher_text_version).text.toString())
        assertEquals("1.0", AppInfo.current.versionName)
        // LauncherTheme sets launcher_status_bar_light_icons to false: dark icons on a light bar.
        assertTrue(WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars)
        // Expects an orientation event logged under the Analytics tag at start.
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { it.msg == "Driver_OrientationOnStart_Portrait" })
        // Tracking is expected to be off.
        assertFalse(AppsFlyerTracker.isEnabled)
    }

    @Test
    fun deepLinkQueryIsPushedOncePerIntent() {
        // Subscribed first, so it sees every push made by the launches below.
        val pushed = DeepLinks.subject.test()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("x://h?a=1&b=2"))
        Robolectric.buildActivity(DriverLauncherActivity::class.java, intent).create()
        // The same intent object again; the test expects no second push.
        Robolectric.buildActivity(DriverLauncherActivity::class.java, intent).create()
        // A non-VIEW action carrying a query is expected to push nothing.
        Robolectric.buildActivity(DriverLauncherActivity::class.java, Intent("other.ACTION", Uri.parse("x://h?c=3"))).create()
        pushed.assertValues(DeepLinkParams(mapOf("a" to "1", "b" to "2")))
    }

    @Test
    fun deepLinkExtrasAreStringifiedAndTaggedForDelivery() {
        val pushed = DeepLinks.subject.test()
        // The Int extra 5 is expected as the string "5", and a DeliveryUrl extra adds the
        // NAVIGATION_INFO_TYPE entry.
        val intent = launchIntent().putExtra("DeliveryUrl", "u").putExtra("n", 5)
        Robolectric.buildActivity(DriverLauncherActivity::class.java, intent).create()
        pushed.assertValues(DeepLinkParams(mapOf("DeliveryUrl" to "u", "n" to "5", "NAVIGATION_INFO_TYPE" to "DELIVERY_ORDER_TYPE")))
    }

    @Test
    fun proceedsOnceToTheMainScreenAndFinishes() {
        val controller = Robolectric.buildActivity(DriverLauncherActivity::class.java, launchIntent()).setup()
        val activity = controller.get()
        val shadow = shadowOf(activity)
        assertEquals(mainScreen, shadow.nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        // Once it has proceeded the delegate is inactive, so a second proceed starts nothing.
        assertFalse(activity.launcherDelegate.isActive)
        activity.launcherDelegate.proceed()
        assertNull(shadow.nextStartedActivity)
    }

    @Test
    fun resumeWithoutControllerLogsUnknownStateAndProceeds() {
        Robolectric.buildActivity(DriverLauncherActivity::class.java, launchIntent()).setup()
        // Expects a log line starting "Unknown state of application" during the full setup.
        assertTrue(ShadowLog.getLogsForTag("DriverLauncherActivity").any { it.msg.startsWith("Unknown state of application") })
    }

    @Test
    fun resultOkOfRequest1024Proceeds() {
        val activity = Robolectric.buildActivity(DriverLauncherActivity::class.java, launchIntent()).create().get()
        val shadow = shadowOf(activity)
        val repair = Intent("repair")
        activity.startActivityForResult(repair, 1024)
        // Drains the repair intent so that the next read sees only what the result starts.
        shadow.nextStartedActivity
        shadow.receiveResult(repair, Activity.RESULT_CANCELED, null)
        // A cancelled result starts nothing.
        assertNull(shadow.nextStartedActivity)
        activity.startActivityForResult(repair, 1024)
        shadow.nextStartedActivity
        shadow.receiveResult(repair, Activity.RESULT_OK, null)
        // An OK result for request 1024 opens the main screen.
        assertEquals(mainScreen, shadow.nextStartedActivity.component!!.className)
    }

    @Test
    fun backMovesTheTaskBackFromSdk31() {
        val activity = Robolectric.buildActivity(DriverLauncherActivity::class.java, launchIntent()).create().get()
        activity.onBackPressed()
        // Back does not finish the activity; it moves the task back.
        assertFalse(activity.isFinishing)
        assertTrue(shadowOf(activity).isTaskMovedToBack)
    }

    @Test
    fun destroyWhileFinishingMarksTheDelegateInactive() {
        val controller = Robolectric.buildActivity(DriverLauncherActivity::class.java, launchIntent()).create()
        val activity = controller.get()
        controller.destroy()
        // Destroying without finishing leaves the delegate active.
        assertTrue(activity.launcherDelegate.isActive)
        val finishing = Robolectric.buildActivity(DriverLauncherActivity::class.java, launchIntent()).create()
        finishing.get().finish()
        finishing.destroy()
        // Destroying after finish marks the delegate inactive.
        assertFalse(finishing.get().launcherDelegate.isActive)
    }
}
