/*
 * Converts any value to text with String.valueOf, so a null value becomes the four-letter string
 * null.
 */
package app.mapping;

import java.util.function.Function;

/** Kind 1 gives the value as text. */
public final class MappingFunction implements Function {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return String.valueOf(value);
    }
}
