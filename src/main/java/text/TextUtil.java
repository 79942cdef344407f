/*
 * True only when the string is non-null and still non-empty after trim.
 */
package text;

public final class TextUtil {
    private TextUtil() {
    }

    public static boolean hasText(String value) {
        return value != null && !value.trim().isEmpty();
    }
}
