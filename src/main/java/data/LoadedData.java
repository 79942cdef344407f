package data;

import driver.support.ResultCallback;

/** Data a presenter loaded; a callback added to it runs with the value. */
public final class LoadedData {
    public final Object value;

    public LoadedData(Object value) {
        this.value = value;
    }

    public void addCallback(ResultCallback callback) {
        callback.accept(value);
    }
}
