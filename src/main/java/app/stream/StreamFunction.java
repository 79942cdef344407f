/*
 * Wraps each value with Observable.just, which completes right after its item; RxJava rejects a
 * null value with a NullPointerException.
 */
package app.stream;

import io.reactivex.rxjava3.core.Observable;

import java.util.function.Function;

/** Kind 27 emits the value once. */
public final class StreamFunction implements Function {
    public final int kind;

    public StreamFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return Observable.just(value);
    }
}
