/*
 * Fixes seconds as the shared unit for timing values.
 */
package app.timing;

import java.util.concurrent.TimeUnit;

public final class Schedule {
    public static final TimeUnit TIME_UNIT = TimeUnit.SECONDS;
}
