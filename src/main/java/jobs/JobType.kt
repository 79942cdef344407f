package jobs

/** The rows of the scheduled jobs list: a day's header, a job. */
enum class JobType { HEADER, JOB }
