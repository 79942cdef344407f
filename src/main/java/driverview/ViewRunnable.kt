package driverview

import android.view.View

/** Kind 0 hides the navigate button's label, leaving the button alone. */
class ViewRunnable(val label: View, val kind: Int, val button: View) : Runnable {
    override fun run() {
        label.visibility = View.GONE
        button.requestLayout()
    }
}
