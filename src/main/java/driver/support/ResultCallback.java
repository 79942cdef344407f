/*
 * Adapts a LoadCallback to an RxJava Consumer; LoadedData.addCallback calls accept with its value,
 * which goes straight to the callback.
 */
package driver.support;

import callbacks.LoadCallback;
import io.reactivex.rxjava3.functions.Consumer;

/** Kind 1 hands a loaded value to its LoadCallback. */
public final class ResultCallback implements Consumer<Object> {
    public final int kind;
    public final LoadCallback callback;

    public ResultCallback(int kind, LoadCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void accept(Object value) {
        callback.accept(value);
    }
}
