/*
 * The scheduled jobs header, bound through one text binder for its title.
 */
package scheduledjobs

import binders.TextBinder

interface ScheduledJobsHeader {
    val titleField: TextBinder
}
