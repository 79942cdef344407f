/*
 * Binds the scheduled jobs list header for ScheduledJobsHeader with a single text binder for its
 * title.
 */
package app.driver.screens

import android.view.View
import binders.TextBinder
import com.lanviren.taxi.driver.otaxi.R
import recycler.BaseHolder
import scheduledjobs.ScheduledJobsHeader

class ScheduledJobsHeaderHolder(headerView: View) :
    BaseHolder(headerView), ScheduledJobsHeader {

    override val titleField = TextBinder(headerView, R.id.scheduled_jobs_header)

}
