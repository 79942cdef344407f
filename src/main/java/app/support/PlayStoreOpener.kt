/*
 * Opens a Play Store link from the given activity, rewriting web store URLs to the market scheme.
 * It shows a toast when the link is missing or no app can open it.
 */
package app.support

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.lanviren.taxi.driver.otaxi.R
import io.reactivex.rxjava3.functions.Consumer

class PlayStoreOpener internal constructor(
    private val owner: PlayStoreOwner,
    private val url: String?
) : Consumer<Activity> {

    override fun accept(t: Activity) {
        open(t)
    }

    private fun open(activity: Activity) {
        // isNullOrBlank lets Kotlin treat url as non-null in the lines below.
        if (url.isNullOrBlank()) {
            Toast.makeText(
                activity,
                R.string.General_Toast_GooglePlayFailed,
                Toast.LENGTH_SHORT
            ).show()
            // After the toast, this error propagates out of accept to the caller.
            throw PlayStoreOwner.NOT_FOUND_ERROR
        }

        val finalUrl = if (url.startsWith("https://play.google.com/store/apps/"))
            url.replace("https://play.google.com/store/apps/", "market://")
        else url

        val link = Uri.parse(finalUrl)
        val intent = Intent(Intent.ACTION_VIEW, link)
        // When no app can handle the intent, a long toast shows and nothing is thrown, unlike the
        // blank-URL case.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            Toast.makeText(
                activity,
                R.string.General_Toast_GooglePlayFailed,
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
