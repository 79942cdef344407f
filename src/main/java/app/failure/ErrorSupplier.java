package app.failure;

import java.util.NoSuchElementException;
import java.util.function.Supplier;

/** Kind 9 gives the error for a missing value. */
public final class ErrorSupplier implements Supplier {
    public final int kind;

    public ErrorSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new NoSuchElementException("No value present");
    }
}
