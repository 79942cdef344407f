package mainscreen

import android.view.View

/** Run after the map layout's pending layout: posts the runnable on the view it concerns. */
class ViewPostAction(val view: View, val runnable: Runnable, val kind: Int) : Runnable {
    override fun run() {
        view.post(runnable)
    }
}
