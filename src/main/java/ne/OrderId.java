/*
 * Compares order ids by their string value. Two ids with equal values, or with both values null,
 * are equal and hash alike.
 */
package ne;

import java.util.Objects;

public final class OrderId {
    public final String value;

    public OrderId(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OrderId && Objects.equals(value, ((OrderId) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
