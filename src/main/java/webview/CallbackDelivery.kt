package webview

import android.webkit.JavascriptInterface
import com.lanviren.taxi.android.presentation.view.CustomIntegrationActivity

/** The integration page's bridge: what the page delivers reaches the screen's result listener. */
class CallbackDelivery(private val activity: CustomIntegrationActivity) {

    @JavascriptInterface
    fun deliver(result: String?) {
        activity.runOnUiThread { activity.resultListener?.accept(result) }
    }
}
