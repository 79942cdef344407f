/*
 * Global enabled flag, false until set, with a static accessor for Java.
 */
package tracking

object AppsFlyerTracker {
    @JvmStatic
    var isEnabled = false
}
