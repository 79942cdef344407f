/*
 * Binds the activity's toolbar and shows each value as its subtitle; null clears the subtitle, and
 * a value that is not a CharSequence throws ClassCastException.
 */
package app.driver.screens

import androidx.appcompat.widget.Toolbar
import binders.ContainerBinder
import com.lanviren.taxi.driver.otaxi.R
import com.lanviren.taxi.newdriver.view.DriverScheduledJobsActivity

/** The screen's toolbar: its value is the subtitle. */
internal class ScheduledJobsToolbarBinder(val activity: DriverScheduledJobsActivity) :
    ContainerBinder(activity, R.id.toolbar) {
    override fun setValue(value: Any?) {
        (view as Toolbar).subtitle = value as CharSequence?
    }
}
