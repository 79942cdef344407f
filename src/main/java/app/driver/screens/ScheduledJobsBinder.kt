/*
 * Binds the container around the content's view and forwards each value straight to the content
 * binder, which shows it.
 */
package app.driver.screens

import binders.ContainerBinder
import com.lanviren.taxi.newdriver.view.DriverScheduledJobsActivity
import lists.RecyclerContentBinder

/** The scheduled jobs list of the screen. */
internal class ScheduledJobsBinder(val activity: DriverScheduledJobsActivity, val content: RecyclerContentBinder) :
    ContainerBinder(content.view) {
    override fun setValue(value: Any?) {
        content.setValue(value)
    }
}
