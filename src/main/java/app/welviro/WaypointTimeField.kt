/*
 * Text binder for a waypoint time that also controls a whole waypoint view. Kind decides whether
 * setVisible changes the time text as well. The view-based constructor always uses
 * driver_waypoint_time and kind 0.
 */
package app.welviro

import android.app.Activity
import android.view.View
import com.lanviren.taxi.driver.otaxi.R
import binders.TextBinder

class WaypointTimeField : TextBinder {
    val kind: Int
    val waypointView: View

    constructor(
        activity: Activity,
        id: Int,
        waypointView: View,
        kind: Int
    ) : super(activity, id) {
        this.kind = kind
        this.waypointView = waypointView
    }

    constructor(view: View, waypointView: View) : super(view, R.id.driver_waypoint_time) {
        this.kind = 0
        this.waypointView = waypointView
    }

    /**
     * Hiding sets the waypoint view to GONE, so it frees its layout space. For kinds other than 0,
     * the time text keeps its own visibility.
     */
    override fun setVisible(visible: Boolean) {
        when (kind) {
            0 -> {
                super.setVisible(visible)
                waypointView.visibility = if (visible) View.VISIBLE else View.GONE
            }

            else ->
                waypointView.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
