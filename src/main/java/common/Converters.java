/*
 * Static helper that turns an entry into the value it holds.
 */
package common;

import domain.Entry;

public final class Converters {
    private Converters() {
    }

    public static Object toItem(Entry entry) {
        return entry.value;
    }
}
