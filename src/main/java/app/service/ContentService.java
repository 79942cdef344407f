package app.service;

import app.model.FetchRequest;
import app.session.Session;

import bi.CommandDispatcher;

import io.reactivex.rxjava3.core.Single;

/** Fetches content through the driver API; session is null until the driver signs in. */
public class ContentService {
    public final CommandDispatcher dispatcher;
    public Session session;

    public ContentService(CommandDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public Single fetch(FetchRequest request) {
        return dispatcher.dispatch(request);
    }
}
