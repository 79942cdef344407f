package results;

import java.util.function.Supplier;

/** Supplies the status code that an operation ended with. */
public final class StatusSupplier implements Supplier<Integer> {
    public final int status;

    public StatusSupplier(int status) {
        this.status = status;
    }

    @Override
    public Integer get() {
        return status;
    }
}
