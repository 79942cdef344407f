/*
 * Maps a kind number to a new binder for one view of DriverRecentJobsActivity's layout. Each
 * invoke call builds its binder afresh.
 */
package driverview

import app.driver.screens.DataFieldItemCreator
import binders.ContainerBinder
import binders.TextBinder
import com.lanviren.taxi.driver.otaxi.R
import com.lanviren.taxi.newdriver.view.DriverRecentJobsActivity
import decorations.DividerDecoration
import listitem.LayoutItemCreator
import lists.ListBinder

/** Builds one binder of the recent jobs screen: 0 progress, 1 title, 2 empty text, 3 the jobs list. */
class RecentJobsViewInitializer(val activity: DriverRecentJobsActivity, val kind: Int) : () -> Any {

    /**
     * Any kind outside 0 to 2, not just 3, falls to the else branch and gets the jobs list, whose
     * rows use the data field item layout and are split by a divider decoration.
     */
    override fun invoke(): Any = when (kind) {
        0 -> ContainerBinder(activity, R.id.driver_recent_jobs_progress)
        1 -> TextBinder(activity, R.id.driver_recent_jobs_page_title)
        2 -> TextBinder(activity, R.id.driver_recent_jobs_empty_text)
        else -> ListBinder(
            activity,
            R.id.driver_recent_jobs_list,
            LayoutItemCreator(R.layout.data_field_item, DataFieldItemCreator.INSTANCE),
            divider = DividerDecoration(activity, null, null)
        )
    }
}
