/*
 * Holds one shared dispatch event with no route state set.
 */
package app.dispatch;

public final class FallbackResults {
    public static final DispatchEvent NO_SESSION = new DispatchEvent();
}
