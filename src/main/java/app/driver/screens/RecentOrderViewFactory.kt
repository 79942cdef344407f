/*
 * Builds a new binder for the recent order screen on each invoke, chosen by kind, using the
 * activity for views and resources. Kinds 0 to 10 map to the avatar, text fields, the details
 * list, the map, the arrow toggle and the total cost. Every other kind, such as 11 or -1, falls
 * through to the waypoint list. Text kinds go through createTextField, which switches on kind a
 * second time to pick the view id.
 */
package app.driver.screens

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binders.ImageBinder
import binder.MapViewBinder
import binder.Padding
import binders.TextBinder
import com.google.android.gms.maps.MapView
import com.lanviren.taxi.driver.otaxi.R
import com.lanviren.taxi.newdriver.view.DriverRecentOrderActivity
import decorations.DividerDecoration
import divider.DividerPosition
import lists.ListBinder
import lists.RecyclerBinder
import listitem.LayoutItemCreator
import listitem.LayoutItemCreator as LayoutItemFactory

class RecentOrderViewFactory(
    val activity: DriverRecentOrderActivity,
    val kind: Int,
) : Function0<Any?> {

    /**
     * Kinds 1, 2 and 5 to 8 all call createTextField, so their view ids are kept only in that
     * method.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> ImageBinder(activity, R.id.driver_recent_job_customer_avatar)
        1 -> createTextField()
        2 -> createTextField()
        // Details use a vertical, non-reversed LinearLayoutManager, with divider lines above and
        // below each row.
        3 -> RecyclerBinder(
            activity,
            R.id.driver_recent_job_details,
            creator = LayoutItemFactory(R.layout.data_field_item, DataFieldItemCreator.INSTANCE),
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false),
            decoration = DividerDecoration(activity, null, DividerPosition.TOP_AND_BOTTOM),
        )
        4 -> {
            // The size_M dimension in pixels is used on all four sides; if it resolves to 16 px,
            // the map gets Padding(16, 16, 16, 16).
            val inset = activity.resources.getDimensionPixelSize(R.dimen.size_M)
            MapViewBinder(activity.findViewById<MapView>(R.id.driver_recent_job_map)).apply {
                this.padding.set(Padding(inset, inset, inset, inset))
            }
        }
        5 -> createTextField()
        6 -> createTextField()
        7 -> createTextField()
        8 -> createTextField()
        // The arrow binder receives the cost container, so clicks, visibility and enabled state
        // apply to the whole container.
        9 -> RecentJobDetailsArrowBinder(
            activity,
            activity.findViewById<View>(R.id.driver_recent_job_cost_container),
        )
        10 -> RecentJobTotalCostBinder(activity)
        else -> ListBinder(
            activity,
            R.id.driver_recent_job_waypoints,
            creator = LayoutItemCreator(R.layout.driver_recent_job_waypoint_item, WaypointItemCreator.INSTANCE),
            decoration = DividerDecoration(activity, null, DividerPosition.TOP),
        )
    }

    /**
     * Kind 8 and any kind not listed here, including 0 if called directly, bind the route title
     * view.
     */
    fun createTextField(): TextBinder = when (kind) {
        1 -> TextBinder(activity, R.id.driver_recent_job_customer_name)
        2 -> TextBinder(activity, R.id.driver_recent_job_customer_title)
        5 -> TextBinder(activity, R.id.driver_recent_job_page_title)
        6 -> TextBinder(activity, R.id.driver_recent_job_payment_status)
        7 -> TextBinder(activity, R.id.driver_recent_job_price_multiplier)
        else -> TextBinder(activity, R.id.driver_recent_job_route_title)
    }

}
