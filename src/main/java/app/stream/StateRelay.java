package app.stream;

import java.util.Objects;

import api.DriverApi;
import controllers.DefaultController;
import queue.UpdateQueueImpl;
import sources.StateSource;
import updates.UpdateQueue;

/**
 * Same shape as StatusRelay, except the first feed is the driver API's stateChanges rather than a
 * source stream.
 */
public final class StateRelay {

    public final io.reactivex.rxjava3.subjects.BehaviorSubject subject = io.reactivex.rxjava3.subjects.BehaviorSubject.create();

    public StateRelay(StateSource source, UpdateQueue queue) {
        io.reactivex.rxjava3.disposables.Disposable[] disposables = new io.reactivex.rxjava3.disposables.Disposable[2];

        // Throws ClassCastException unless the controller is a DefaultController whose api is a
        // DriverApi.
        io.reactivex.rxjava3.core.Observable stateChanges = ((DriverApi) ((DefaultController) source.controller).api).stateChanges;
        io.reactivex.rxjava3.disposables.Disposable stateSubscription = stateChanges.subscribe(new StateConsumer(this, 0));
        disposables[0] = stateSubscription;

        io.reactivex.rxjava3.disposables.Disposable queueSubscription = ((UpdateQueueImpl) queue).stream().subscribe(new StateConsumer(this, 1));
        disposables[1] = queueSubscription;

        io.reactivex.rxjava3.disposables.CompositeDisposable composite = new io.reactivex.rxjava3.disposables.CompositeDisposable();
        // The bound 2 must follow the array length.
        for (int i = 0; i < 2; i++) {
            io.reactivex.rxjava3.disposables.Disposable d = disposables[i];

            Objects.requireNonNull(d, "A Disposable in the disposables array is null");
            composite.add(d);
        }
    }
}
