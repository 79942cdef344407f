/*
 * Maps a state map to the list stored under its "paymentMethods" key, returning an empty list when
 * that key is absent or holds null; every kind reads the same key.
 */
package adapters;

import io.reactivex.rxjava3.functions.Function;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import network.BaseApi;

/** Kind 0 reads the payment methods from a driver state. */
public final class StateAdapter implements Function {
    public final int kind;
    public final BaseApi api;

    public StateAdapter(int kind, BaseApi api) {
        this.kind = kind;
        this.api = api;
    }

    @Override
    public Object apply(Object state) {
        // A state that is not a Map, or a non-list value under the key, throws ClassCastException.
        List methods = (List) ((Map) state).get("paymentMethods");
        return methods == null ? Collections.emptyList() : methods;
    }
}
