package driverview

import android.app.Activity
import animation.VisibilityAnimator
import binders.ContainerBinder
import com.lanviren.taxi.newdriver.view.DriverOnTheWayActivity

/** A card section of the trip screen whose visibility changes are animated once the screen has started. */
class OnTheWayContainer(val activity: DriverOnTheWayActivity, host: Activity, id: Int, val kind: Int) :
    ContainerBinder(host, id) {
    override fun setVisible(visible: Boolean) {
        VisibilityAnimator.animateVisibility(view, visible, activity.started, activity.expandAnimationDuration)
    }
}
