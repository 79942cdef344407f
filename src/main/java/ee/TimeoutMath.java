/*
 * Scales a Timeouts value's millis by a factor, rounded to the nearest whole number, so 0.5 of
 * 3001 gives 1501.
 */
package ee;

import ne.Timeouts;

public final class TimeoutMath {
    public static long scale(double factor, Timeouts timeouts) {
        return Math.round(factor * timeouts.millis);
    }
}
