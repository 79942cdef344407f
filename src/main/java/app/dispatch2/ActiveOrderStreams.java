package app.dispatch2;

import cc.TaskHandler;

import gj.ActiveOrderRepository;

import io.reactivex.rxjava3.core.v_2;
import io.reactivex.rxjava3.internal.operators.observable.y_2;

import app.stream.ActiveOrderRelay;

public final class ActiveOrderStreams {

    public final ActiveOrderRelay store;

    public ActiveOrderStreams(final ActiveOrderRelay dispatch) {
        this.store = dispatch;
    }

    public final io.reactivex.rxjava3.subjects.h_2 getStateSubject() {
        return ((ActiveOrderRepository) this.store.repository).stateSubject;
    }

    public final io.reactivex.rxjava3.subjects.h_2 getEventSubject() {
        return ((ActiveOrderRepository) this.store.repository).eventSubject;
    }

    public final io.reactivex.rxjava3.core.n_2 observeState() {
        final ActiveOrderRepository repository = (ActiveOrderRepository) this.store.repository;
        return repository.stateUpdates.A(repository.currentState.l());
    }

    public final v_2 getStateSingle() {
        return v_2.n(((ActiveOrderRepository) this.store.repository).currentState.l());
    }

    /**
     * Derives a Maybe from the current state.
     */
    public final io.reactivex.rxjava3.core.i_2 getLatestStateMaybe() {
        final v_2 state = getStateSingle();
        // Operation 2 only casts the state to a Collection, so the current state must be one or
        // the cast fails.
        final SwitchMapper mapper = new SwitchMapper(2);
        final io.reactivex.rxjava3.internal.operators.mixed.j_2 flattened = new io.reactivex.rxjava3.internal.operators.mixed.j_2(
                state, mapper, 1);
        final TaskHandler handler = new TaskHandler(7);
        final y_2 filtered = new y_2(flattened, handler, 0);
        return new io.reactivex.rxjava3.internal.operators.observable.u(filtered);
    }

}
