package app.binding;

import app.session.Session;

import io.reactivex.rxjava3.core.Observable;

import java.util.Arrays;

/** changes emits the session with the latest records and value of a source. */
public class SessionBinding {
    public final Observable changes;

    public SessionBinding(Session session, Observable records, Observable values) {
        this.changes = Observable.combineLatest(records, values, (r, v) -> Arrays.asList(session, r, v));
    }
}
