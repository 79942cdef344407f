/*
 * Subtracts the clock's now from a limit, giving a negative result once the limit has passed. It
 * also turns null into an empty Maybe and any other value into a one-item Maybe.
 */
package i6;

import dm.Flag;

import io.reactivex.rxjava3.core.Maybe;

public final class MaybeUtil {
    public static long millisUntil(Flag clock, Long limit) {
        return limit - clock.now;
    }

    public static Maybe fromNullable(Object value) {
        return value == null ? Maybe.empty() : Maybe.just(value);
    }
}
