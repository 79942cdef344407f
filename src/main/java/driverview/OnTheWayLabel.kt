package driverview

import android.app.Activity
import android.view.View
import animation.VisibilityAnimator
import binders.TextBinder
import com.lanviren.taxi.newdriver.view.DriverOnTheWayActivity

/** A text of the trip screen shown or hidden, animated, with the container around it. */
class OnTheWayLabel(
    val activity: DriverOnTheWayActivity,
    host: Activity,
    id: Int,
    val container: View,
    val kind: Int,
) : TextBinder(host, id) {
    override fun setVisible(visible: Boolean) {
        VisibilityAnimator.animateVisibility(container, visible, activity.started, activity.expandAnimationDuration)
    }
}
