package app.driver.screens

import jobs.JobType

/** Drops a day's header that no job follows. */
internal class ScheduledJobsFilter : (List<Any?>) -> List<Any?> {
    override fun invoke(rows: List<Any?>): List<Any?> = rows.filterIndexed { i, row ->
        (row as Pair<*, *>).first != JobType.HEADER || (rows.getOrNull(i + 1) as Pair<*, *>?)?.first == JobType.JOB
    }
}
