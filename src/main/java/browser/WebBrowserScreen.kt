/*
 * On construction, reads the url extra from the activity's intent and loads it in
 * web_browser_webview; without the extra, nothing loads.
 */
package browser

import android.webkit.WebView
import com.lanviren.taxi.android.presentation.view.WebBrowserActivity
import com.lanviren.taxi.driver.otaxi.R

/** Loads the page named by the screen's "url" extra. */
class WebBrowserScreen(activity: WebBrowserActivity) {
    init {
        activity.intent.getStringExtra(EXTRA_URL)?.let {
            activity.findViewById<WebView>(R.id.web_browser_webview).loadUrl(it)
        }
    }

    companion object {
        const val EXTRA_URL = "url"
    }
}
