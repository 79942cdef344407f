/*
 * Precompiled pattern that matches one or more whitespace characters.
 */
package uk;

import java.util.regex.Pattern;

public final class Regexes {
    public static final Pattern defaultPattern = Pattern.compile("\\s+");
}
