/*
 * Creates the row view holders for the scheduled jobs list: given the parent view group and a row
 * type, it inflates the header layout for a HEADER type and the job row layout for every other
 * type, then wraps the view in the matching holder.
 */
package creators

import android.view.LayoutInflater
import android.view.ViewGroup
import app.driver.screens.ScheduledJobViewHolder
import app.driver.screens.ScheduledJobsHeaderHolder
import com.lanviren.taxi.driver.otaxi.R
import com.lanviren.taxi.newdriver.view.DriverScheduledJobsActivity
import jobs.JobType

/** Kind 5: the scheduled jobs list's row holder for a JobType. */
class ScheduledJobsViewHolderCreator(val kind: Int, val activity: DriverScheduledJobsActivity) : (ViewGroup, Any) -> Any {
    override fun invoke(parent: ViewGroup, type: Any): Any {
        val inflater = LayoutInflater.from(parent.context)
        return when (type) {
            // Inflating with attachToRoot false leaves attaching the row to the list itself.
            JobType.HEADER -> ScheduledJobsHeaderHolder(inflater.inflate(R.layout.scheduled_jobs_header_item, parent, false))
            else -> ScheduledJobViewHolder(inflater.inflate(R.layout.scheduled_jobs_item, parent, false))
        }
    }
}
