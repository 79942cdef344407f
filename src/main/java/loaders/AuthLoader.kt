package loaders

import android.view.View

/** The sign-in screen's progress: shown while a code request runs; each refresh hides what an earlier request left showing. */
class AuthLoader(private val progress: View) {

    fun refresh() = show(false)

    fun show(busy: Boolean) {
        progress.visibility = if (busy) View.VISIBLE else View.GONE
    }
}
