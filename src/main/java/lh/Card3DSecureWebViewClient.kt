/*
 * Ties the screen's progress indicator to WebView page loads: it is shown when a page starts
 * loading and hidden when the page finishes.
 */
package lh

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lanviren.taxi.android.presentation.credit_card.card3DS.Card3DSecureActivity

/** Kind 0: shows the screen's progress while a 3-D Secure page loads. */
class Card3DSecureWebViewClient(private val activity: Card3DSecureActivity, private val kind: Int) : WebViewClient() {

    /**
     * kind is not checked here, so every instance drives the progress the same way.
     */
    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        activity.setProgressVisible(true)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        activity.setProgressVisible(false)
    }
}
