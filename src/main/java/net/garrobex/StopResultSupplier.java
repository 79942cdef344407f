package net.garrobex;

import java.util.function.Supplier;

/** Supplies what it was made with: the close results of a stop (kind 0) or the client's storage (kind 1). */
public final class StopResultSupplier implements Supplier<Object> {
    public final int kind;
    private final Object value;

    public StopResultSupplier(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
