package driverui

import com.google.android.material.appbar.AppBarLayout
import com.lanviren.taxi.newdriver.view.DriverScheduledJobsActivity

/** The scheduled jobs' app bar moves with the list only: dragging the bar itself does not collapse it. */
class AppBarDragCallback(val activity: DriverScheduledJobsActivity) : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout) = false
}
