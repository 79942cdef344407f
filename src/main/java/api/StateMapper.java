/*
 * Reads the "status" entry of a state map and wraps it in an Optional that is empty when the key
 * is absent or maps to null.
 */
package api;

import io.reactivex.rxjava3.functions.Function;

import java.util.Map;
import java.util.Optional;

/** Kind 0 reads the driver status from a driver state. */
public final class StateMapper implements Function {
    public final DriverApi api;
    public final int kind;

    public StateMapper(DriverApi api, int kind) {
        this.api = api;
        this.kind = kind;
    }

    @Override
    public Object apply(Object state) {
        return Optional.ofNullable(((Map) state).get("status"));
    }
}
