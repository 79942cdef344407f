/*
 * PATTERN: one @ between two runs free of whitespace and @.
 */
package patterns;

import java.util.regex.Pattern;

public final class InputPatterns {
    public static final Pattern PATTERN = Pattern.compile("[^@\\s]+@[^@\\s]+");

    private InputPatterns() {
    }
}
