/*
 * Creates a new WebBrowserScreen for the activity on every call, whatever the kind.
 */
package app.screens

import browser.WebBrowserScreen
import com.lanviren.taxi.android.presentation.view.WebBrowserActivity

class WebBrowserViewFactory(
    val activity: WebBrowserActivity,
    val kind: Int
) : () -> Any {
    override operator fun invoke(): Any = WebBrowserScreen(activity)
}
