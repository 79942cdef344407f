package driverui

import android.app.Activity
import android.widget.TextView
import binders.ButtonBinder
import com.lanviren.taxi.newdriver.view.DriverScheduledJobActivity

/** A scheduled job's call, message or cancel button (kinds 0 to 2), whose text sits in its label. */
class ActionButtonBinder(
    val activity: DriverScheduledJobActivity,
    host: Activity,
    id: Int,
    val label: TextView,
    val kind: Int,
) : ButtonBinder(host, id) {
    override fun applyText(text: String?) {
        label.text = text
    }
}
