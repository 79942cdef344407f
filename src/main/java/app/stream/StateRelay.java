package app.stream;

import j$.util.Objects;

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

    public final io.reactivex.rxjava3.subjects.b_2 subject = io.reactivex.rxjava3.subjects.b_2.G();

    public StateRelay(StateSource source, UpdateQueue queue) {
        io.reactivex.rxjava3.disposables.c_2[] disposables = new io.reactivex.rxjava3.disposables.c_2[2];

        // Throws ClassCastException unless the controller is a DefaultController whose api is a
        // DriverApi.
        io.reactivex.rxjava3.core.n_2 stateChanges = ((DriverApi) ((DefaultController) source.controller).api).stateChanges;
        io.reactivex.rxjava3.disposables.c_2 stateSubscription = stateChanges.subscribe(new StateConsumer(this, 0));
        disposables[0] = stateSubscription;

        io.reactivex.rxjava3.disposables.c_2 queueSubscription = ((UpdateQueueImpl) queue).stream().subscribe(new StateConsumer(this, 1));
        disposables[1] = queueSubscription;

        io.reactivex.internal.util.i_2 composite = new io.reactivex.internal.util.i_2(3);
        // The bound 2 must follow the array length.
        for (int i = 0; i < 2; i++) {
            io.reactivex.rxjava3.disposables.c_2 d = disposables[i];

            Objects.requireNonNull(d, "A Disposable in the disposables array is null");
            composite.a(d);
        }
    }
}
