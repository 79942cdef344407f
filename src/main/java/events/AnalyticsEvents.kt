/*
 * Forwards an event name to the given logger, and @JvmStatic lets Java call it as a static method.
 */
package events

import analytics.AnalyticsEventsLogger

object AnalyticsEvents {
    @JvmStatic
    fun log(logger: AnalyticsEventsLogger, name: String) = logger.logEvent(name)
}
