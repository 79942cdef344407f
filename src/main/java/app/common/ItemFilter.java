/*
 * Tests each item's enabled flag; every kind tests alike, and an item that is not a PaymentMethod
 * throws ClassCastException.
 */
package app.common;

import java.util.function.Predicate;

import model.PaymentMethod;

/** Kind 7 keeps the enabled payment methods. */
public final class ItemFilter implements Predicate {
    public final int kind;

    public ItemFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        return ((PaymentMethod) item).enabled;
    }
}
