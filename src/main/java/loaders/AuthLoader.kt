package loaders

import android.view.View

/** The sign-in screen's progress: each refresh hides what an earlier request left showing. */
class AuthLoader(private val progress: View) {

    fun refresh() {
        progress.visibility = View.GONE
    }
}
