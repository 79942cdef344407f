/*
 * Builds the scheduled jobs screen's parts by integer slot type: app bar, toolbar, job list,
 * empty-list text or tabs. The list slot joins a recycler, a loader and a filter. The tabs slot
 * hooks the activity's scroll listener onto the tab layout.
 */
package app.driver.screens

import adapters.TypedItemCreator as MultiTypeItemFactory
import binders.TextBinder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.lanviren.taxi.driver.otaxi.R
import com.lanviren.taxi.newdriver.view.DriverScheduledJobsActivity
import creators.ScheduledJobsViewHolderCreator
import jobs.JobType
import lists.RecyclerContentBinder

internal class ScheduledJobsViewFactory(
    val activity: DriverScheduledJobsActivity,
    val type: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (type) {
        0 -> {
            activity.findViewById<AppBarLayout>(R.id.appbar)
        }
        1 -> ScheduledJobsToolbarBinder(activity)
        // The item creator covers every JobType value, so each job type gets its own row type.
        2 -> ScheduledJobsBinder(activity, RecyclerContentBinder(
            activity,
            R.id.scheduled_jobs_recycler_view,
            MultiTypeItemFactory(JobType.values(), ScheduledJobsViewHolderCreator(5, activity)),
            ScheduledJobsLoader(activity.applicationContext),
            ScheduledJobsFilter()
        ))
        3 -> TextBinder(activity, R.id.scheduled_jobs_no_elements_text)
        else -> {
            val tabLayout = activity.findViewById<TabLayout>(R.id.scheduled_jobs_tabs)
            // Runs on each invoke, so building the tabs twice registers the same listener twice.
            tabLayout.addOnTabSelectedListener(activity.scrollListener)
            TabsBinder(tabLayout, activity)
        }
    }

}
