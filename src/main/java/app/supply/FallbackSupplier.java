/*
 * Each get call returns Observable.empty, a stream that completes at once without emitting any
 * item.
 */
package app.supply;

import io.reactivex.rxjava3.core.Observable;

import java.util.function.Supplier;

/** Kind 11 gives an empty stream. */
public final class FallbackSupplier implements Supplier {
    public final int kind;

    public FallbackSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return Observable.empty();
    }
}
