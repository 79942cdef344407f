package app.driver.screens

import android.content.Context
import jobs.JobType
import jobs.ScheduledJobBindable
import scheduledjobs.ScheduledJobsHeader

/**
 * Turns the presenter's scheduled jobs into list rows: a text is a day's header, a
 * (ScheduledJobBindable) -> Unit fills a job row.
 */
internal class ScheduledJobsLoader(val context: Context) : (Any?) -> List<Any?> {
    override fun invoke(value: Any?): List<Any?> = (value as List<*>? ?: emptyList<Any>()).map { item ->
        if (item is CharSequence) Pair(JobType.HEADER, { header: ScheduledJobsHeader -> header.titleField.setValue(item) })
        else Pair(JobType.JOB, { job: ScheduledJobBindable -> @Suppress("UNCHECKED_CAST") (item as (ScheduledJobBindable) -> Unit)(job) })
    }
}
