/*
 * Tests PlayStoreOpener in three steps that share one Activity. With no handler for the market
 * URI, opening a Play Store web link shows a long toast. After a handler is registered, the same
 * link starts an activity for the converted market URI. A blank link throws
 * PlayStoreOwner.NOT_FOUND_ERROR and shows a short GooglePlayFailed toast. The steps must stay in
 * this order because the resolve info added for the market intent stays in place for the rest of
 * the test.
 */
package app.support

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.Toast
import com.lanviren.taxi.driver.otaxi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PlayStoreOpenerTest {
    @Test
    fun storeLinkOpensAsMarketIntent() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val link = "https://play.google.com/store/apps/details?id=x"
        PlayStoreOpener(PlayStoreOwner, link).accept(activity)
        // Nothing resolves the market intent yet, so this first call is checked only by its toast,
        // which must be long.
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().duration)

        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=x"))
        val store = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "store"; name = "Store" } }
        shadowOf(activity.packageManager).addResolveInfoForIntent(market, store)
        PlayStoreOpener(PlayStoreOwner, link).accept(activity)
        // Only the data URI of the started intent is compared, so its action, package and flags
        // are not checked here.
        assertEquals(market.data, shadowOf(activity).nextStartedActivity.data)

        try {
            PlayStoreOpener(PlayStoreOwner, " ").accept(activity)
            fail()
        } catch (e: Throwable) {
            // Catching Throwable also catches the AssertionError from fail(). assertSame then
            // fails because that error is not NOT_FOUND_ERROR, so the test still fails when
            // nothing is thrown.
            assertSame(PlayStoreOwner.NOT_FOUND_ERROR, e)
        }
        // These checks run after the exception, so the short failure toast must be shown before
        // accept throws.
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().duration)
        assertEquals(activity.getString(R.string.General_Toast_GooglePlayFailed), ShadowToast.getTextOfLatestToast())
    }
}
