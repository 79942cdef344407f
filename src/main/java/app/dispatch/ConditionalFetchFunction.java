/*
 * Turns a trigger into a stream of route results, with the int kind choosing one of two modes.
 * Kind 0 takes an Optional: when it is present it builds a FetchRequest from the source, fetches
 * it, maps each result and hands it to a kind 1 instance that shares the same service and source;
 * when it is absent it emits RouteState.EMPTY. Every other kind takes a RouteState and either
 * re-emits it as is or builds a live stream from the service's session and the source's updates
 * subject.
 */
package app.dispatch;

import app.service.ContentService;

import app.combine.CombineFunction;

import app.model.FetchRequest;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Optional;

import app.session.Session;

import app.feed.FeedSource;
import app.feed.FilteredFeedSource;

import app.source.DataSource;

import app.action.SourceFunction;
import app.binding.SessionBinding;
import route.RouteState;

import app.setup.ResultMapper;

/**
 * Kind 0 takes an Optional and, when it is present, fetches and chains a new instance with kind 1.
 * Every other kind takes a RouteState.
 */
public final class ConditionalFetchFunction implements Function {
    /**
     * Zero selects the Optional branch in apply; any other value selects the RouteState branch.
     */
    public final int kind;
    public final ContentService service;
    public final DataSource source;

    public ConditionalFetchFunction(ContentService service, DataSource source, int kind) {
        this.kind = kind;
        this.service = service;
        this.source = source;
    }

    @Override
    public final Object apply(Object input) {
        // The later check compares by identity, so only this shared instance counts as empty; an
        // equal but separate RouteState takes the non-empty path.
        RouteState emptyValue = RouteState.EMPTY;
        int proceed = 1;
        int kind = this.kind;
        DataSource source = this.source;
        ContentService service = this.service;
        switch (kind) {
            case 0: {
                Observable result;
                if (((Optional) input).isPresent()) {
                    // getClass serves as a null check, so a missing service fails here with
                    // NullPointerException before any request is built.
                    service.getClass();
                    FetchRequest request = new FetchRequest(source.key());
                    // The cast throws ClassCastException for a source that is not a FeedSource;
                    // only mode 1 adds a filter key to the request.
                    FeedSource typed = (FeedSource) source;
                    if (typed.mode() == 1) {
                        request.filterKey = ((FilteredFeedSource) typed).filterKey();
                    }
                    Single fetched = service.fetch(request);
                    ResultMapper mapper = new ResultMapper(27);
                    // switchMap drops the inner stream of the previous result as soon as a newer
                    // fetched result arrives.
                    result = fetched.map(mapper).toObservable().switchMap(new ConditionalFetchFunction(service, source, 1));
                } else {
                    result = Observable.just(emptyValue);
                }
                return result;
            }
            default: {
                RouteState value = (RouteState) input;
                if (value != emptyValue) {
                    // a result holding both parts needs no further fetch
                    if (value.data != null && value.meta != null) {
                        proceed = 0;
                    }
                } else {
                    // EMPTY leaves proceed at 1, so an empty state still goes on to the
                    // session-based stream below rather than being re-emitted.
                    value.getClass();
                }
                Observable result;
                if (proceed != 0) {
                    Session session = service.session;
                    Observable inner;
                    // With no session the stream is a single NO_SESSION value, which still passes
                    // through the shared ResultMapper(28) below.
                    if (session == null) {
                        inner = Observable.just(FallbackResults.NO_SESSION);
                    } else {
                        BehaviorSubject subject = source.updates;
                        ResultMapper mapper = new ResultMapper(29);
                        Observable first = subject.map(mapper);
                        TypeSwitchFunction filter = new TypeSwitchFunction(0);
                        Observable second = subject.map(filter);
                        SessionBinding pair = new SessionBinding(session, first, second);
                        CombineFunction handler = new CombineFunction(4);
                        // combineLatest emits nothing until both the subject and the binding's
                        // changes have emitted, then once for each later emission from either.
                        Observable merged = Observable.combineLatest(subject, pair.changes, handler);
                        SourceFunction step = new SourceFunction(26, source);
                        inner = merged.map(step);
                    }
                    // Both inner branches end in this one mapping, so the session and no-session
                    // outcomes reach the caller in the same form.
                    ResultMapper mapper = new ResultMapper(28);
                    result = inner.map(mapper);
                } else {
                    result = Observable.just(value);
                }
                return result;
            }
        }
    }
}
