package driverui

import android.app.Activity
import animation.VisibilityAnimator
import binders.ContainerBinder
import com.lanviren.taxi.newdriver.view.DriverScheduledJobActivity

/** The passenger card of a scheduled job, shown or hidden with an animation once the screen has started. */
class PassengerInfoBinder(val activity: DriverScheduledJobActivity, host: Activity, id: Int, val kind: Int) :
    ContainerBinder(host, id) {
    override fun setVisible(visible: Boolean) {
        VisibilityAnimator.animateVisibility(view, visible, activity.started, activity.expandAnimationDuration)
    }
}
