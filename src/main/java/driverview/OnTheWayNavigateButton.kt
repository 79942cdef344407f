package driverview

import android.app.Activity
import android.view.View
import android.widget.TextView
import binders.ButtonBinder
import com.lanviren.taxi.newdriver.view.DriverOnTheWayActivity

/** The navigate button: a new label shows beside it for a while, then the activity's hide runnable folds it away. */
class OnTheWayNavigateButton(
    val activity: DriverOnTheWayActivity,
    host: Activity,
    id: Int,
    val label: View,
    val kind: Int,
) : ButtonBinder(host, id) {
    override fun applyText(text: String?) {
        (label as TextView).text = text
        label.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        val handler = activity.handler ?: return
        val hide = activity.hideRunnable ?: return
        handler.removeCallbacks(hide)
        if (!text.isNullOrEmpty()) handler.postDelayed(hide, LABEL_MILLIS)
    }

    companion object {
        const val LABEL_MILLIS = 5000L
    }
}
