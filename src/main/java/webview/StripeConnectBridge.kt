package webview

import android.webkit.JavascriptInterface
import com.lanviren.taxi.android.presentation.view.WebBrowserActivity

/** The onboarding page's bridge: its end closes the browser. */
class StripeConnectBridge(private val activity: WebBrowserActivity) {

    @JavascriptInterface
    fun onComplete() {
        activity.runOnUiThread { activity.finish() }
    }
}
