/*
 * Tests Card3DSecureActivity. Its WebView must have JavaScript enabled and expose a
 * Card3DSecureJsInterface under the name callback_3ds. setProgressVisible must show one
 * non-cancelable dialog, reuse it across hide and show, and hide it on false.
 */
package com.lanviren.taxi.android.presentation.credit_card.card3DS

import android.webkit.WebView
import com.lanviren.taxi.driver.otaxi.R
import lh.Card3DSecureJsInterface
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class Card3DSecureActivityTest {

    @Test
    fun webViewRunsScriptsWithTheCallbackBridge() {
        val activity = Robolectric.buildActivity(Card3DSecureActivity::class.java).setup().get()
        val webView = activity.findViewById<WebView>(R.id.card_3d_secure_webview)
        assertTrue(webView.settings.javaScriptEnabled)
        // The bridge is looked up by name on the shadow, so renaming the interface name breaks
        // this check.
        assertTrue(shadowOf(webView).getJavascriptInterface("callback_3ds") is Card3DSecureJsInterface)
    }

    @Test
    fun progressIsOneDialogThatStaysUpUntilHidden() {
        val activity = Robolectric.buildActivity(Card3DSecureActivity::class.java).setup().get()
        activity.setProgressVisible(true)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // A non-cancelable dialog cannot be dismissed by back or by an outside touch while the
        // progress is up.
        assertFalse(shadowOf(dialog).isCancelable)
        activity.setProgressVisible(false)
        activity.setProgressVisible(true)
        // assertSame shows that showing again reuses the same Dialog instance instead of building
        // a new one.
        assertSame(dialog, ShadowDialog.getLatestDialog())
        activity.setProgressVisible(false)
        // The final false call must actually hide the dialog that is still held.
        assertFalse(dialog.isShowing)
    }
}
