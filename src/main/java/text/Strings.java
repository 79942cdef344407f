/*
 * Static text helpers. join formats each item and separates the results with a comma and a space;
 * normalize trims its input.
 */
package text;

import java.util.Collection;
import java.util.function.Function;
import java.util.stream.Collectors;

public final class Strings {
    private Strings() {
    }

    public static String join(Collection<?> items, Function<Object, String> formatter) {
        return items.stream().map(formatter).collect(Collectors.joining(", "));
    }

    public static String normalize(String value) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        // Blank input collapses to null: "  a " gives "a", and "   " gives null.
        return trimmed.isEmpty() ? null : trimmed;
    }
}
