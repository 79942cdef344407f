/*
 * Turns a two-element list into a dispatch event holding a new route state keyed by the source.
 * The first element must be an Optional, and its content becomes the data, or null when it is
 * empty. The second element becomes the meta unchanged.
 */
package app.action;

import app.dispatch.DispatchEvent;
import app.source.DataSource;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;
import java.util.Optional;

import route.RouteState;

/** Kind 26 makes a source update and its session change into the event of a complete result. */
public final class SourceFunction implements Function {
    public final int kind;
    public final DataSource source;

    public SourceFunction(int kind, DataSource source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object apply(Object pair) {
        List parts = (List) pair;
        RouteState state = new RouteState(source.key());
        state.data = ((Optional) parts.get(0)).orElse(null);
        state.meta = parts.get(1);
        DispatchEvent event = new DispatchEvent();
        event.routeState = state;
        return event;
    }
}
