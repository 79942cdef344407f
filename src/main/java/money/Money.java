/*
 * Wraps an amount as a BigDecimal parsed from the value's text, so a double 0.1 stays exactly 0.1.
 */
package money;

import java.math.BigDecimal;

public final class Money {
    public final BigDecimal amount;

    private Money(BigDecimal amount) {
        this.amount = amount;
    }

    public static Money of(Object value) {
        return new Money(new BigDecimal(String.valueOf(value)));
    }
}
