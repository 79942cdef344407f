package lh

import android.app.Activity
import android.content.Intent
import android.webkit.JavascriptInterface

/** The 3-D Secure page's bridge (callback_3ds): the page reports its outcome, which closes the screen with it. */
class Card3DSecureJsInterface(private val activity: Activity) {

    @JavascriptInterface
    fun onResult(result: String?) {
        activity.runOnUiThread {
            activity.setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_RESULT, result))
            activity.finish()
        }
    }

    companion object {
        const val EXTRA_RESULT = "result"
    }
}
