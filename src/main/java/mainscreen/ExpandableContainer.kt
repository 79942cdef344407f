/*
 * A ContainerBinder over a main-screen view that carries its expand settings: the portrait flag,
 * duration, anchor view and kind.
 */
package mainscreen

import android.app.Activity
import android.view.View
import binders.ContainerBinder
import com.lanviren.taxi.newdriver.view.DriverMainActivity

/** A main-screen container that expands and collapses over the given anchor. */
class ExpandableContainer(
    val activity: DriverMainActivity,
    view: View,
    var isPortrait: Boolean,
    val duration: Int,
    val anchor: View,
    val kind: Int = 0,
) : ContainerBinder(view) {
    /**
     * Looks the view up by id in host, and isPortrait always starts false.
     */
    constructor(activity: DriverMainActivity, host: Activity, viewId: Int, duration: Int, anchor: View, kind: Int) :
        this(activity, host.findViewById<View>(viewId), false, duration, anchor, kind)
}
