package app.driver.screens

import android.view.View
import binders.TextBinder
import com.lanviren.taxi.driver.otaxi.R

/** A waypoint row of a past job shows its address. */
class WaypointItemCreator : (View) -> Any {
    override fun invoke(view: View): Any = TextBinder(view, R.id.driver_recent_job_waypoint_address)

    companion object {
        @JvmField
        val INSTANCE = WaypointItemCreator()
    }
}
