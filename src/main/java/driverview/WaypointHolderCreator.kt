package driverview

import android.view.View
import binders.TextBinder
import com.lanviren.taxi.driver.otaxi.R

/** Kind 1: a waypoint row of the linked job shows its address. */
class WaypointHolderCreator(val kind: Int) : (View) -> Any {
    override fun invoke(view: View): Any = TextBinder(view, R.id.driver_waypoint_address)
}
