/*
 * Exposes the active-order repository held by the relay as reactive streams: the raw state and
 * event subjects, a state stream that replays the current value first, a one-shot snapshot, and
 * the first order in that snapshot that passes a filter. Every method reaches the repository
 * through the relay on each call instead of keeping its own reference.
 */
package app.dispatch2;

import cc.TaskHandler;

import gj.ActiveOrderRepository;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.PublishSubject;

import app.stream.ActiveOrderRelay;

public final class ActiveOrderStreams {

    public final ActiveOrderRelay store;

    public ActiveOrderStreams(final ActiveOrderRelay dispatch) {
        this.store = dispatch;
    }

    public final PublishSubject getStateSubject() {
        return this.store.repository.stateSubject;
    }

    public final PublishSubject getEventSubject() {
        return this.store.repository.eventSubject;
    }

    public final Observable observeState() {
        final ActiveOrderRepository repository = this.store.repository;
        // startWithItem gives each new subscriber the current value before any later update.
        return repository.stateUpdates.startWithItem(repository.currentState.getValue());
    }

    public final Single getStateSingle() {
        return Single.just(this.store.repository.currentState.getValue());
    }

    public final Maybe getLatestStateMaybe() {
        // Operation 22 emits each order of the current state, which must be a Collection.
        final Observable flattened = getStateSingle().flatMapObservable(new SwitchMapper(22));
        final TaskHandler handler = new TaskHandler(7);
        return flattened.filter(handler).firstElement();
    }

}
