/*
 * Records an analytics event that is given only by its name.
 */
package analytics

interface AnalyticsEventsLogger {
    fun logEvent(name: String)
}
