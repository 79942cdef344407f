package app.stream;

import io.reactivex.rxjava3.internal.operators.observable.u0_2;

import j$.util.Objects;

import api.Credentials;
import api.DriverApi;
import api.StateMapper;
import control.Controller;
import controllers.DefaultController;
import queue.UpdateQueueImpl;
import sources.DualStatusSource;
import updates.UpdateQueue;

/**
 * statusSubject is fed from the driver API state mapped by StateMapper. resultSubject is fed from
 * the same state subject mapped through Credentials with selector 6.
 */
public final class DualStatusRelay {

    public final io.reactivex.rxjava3.subjects.b_2 statusSubject = io.reactivex.rxjava3.subjects.b_2.G();

    public final io.reactivex.rxjava3.subjects.b_2 resultSubject = io.reactivex.rxjava3.subjects.b_2.G();

    public final DualStatusSource controller;

    public DualStatusRelay(DualStatusSource controller, UpdateQueue queue) {
        this.controller = controller;
        io.reactivex.rxjava3.disposables.c_2[] disposables = new io.reactivex.rxjava3.disposables.c_2[3];

        // The casts throw ClassCastException unless the source's controller is a DefaultController
        // whose api is a DriverApi.
        DriverApi api = (DriverApi) ((DefaultController) controller.controller).api;
        io.reactivex.rxjava3.subjects.b_2 stateChanges = api.stateSubject;
        StateMapper mapper = new StateMapper(api, 0);
        // getClass() serves as a null check on the state subject before it is wrapped.
        stateChanges.getClass();
        disposables[0] = new u0_2(stateChanges, mapper, 0).subscribe(new SubjectForwarder(statusSubject, 0));

        Controller holder = (DefaultController) controller.controller;

        io.reactivex.rxjava3.subjects.b_2 busy = ((DriverApi) holder.api).stateSubject;
        Credentials credentials = new Credentials(6, holder);
        busy.getClass();
        disposables[1] = new u0_2(busy, credentials, 0).subscribe(new SubjectForwarder(resultSubject, 1));

        // The queue must be an UpdateQueueImpl; its stream goes to a Credentials built around this
        // relay.
        disposables[2] = ((UpdateQueueImpl) queue).stream().subscribe(new Credentials(6, this));

        io.reactivex.internal.util.i_2 composite = new io.reactivex.internal.util.i_2(4);
        // The bound 3 matches the array size; adding a subscription means raising both.
        for (int i = 0; i < 3; i++) {
            io.reactivex.rxjava3.disposables.c_2 d = disposables[i];

            Objects.requireNonNull(d, "A Disposable in the disposables array is null");
            composite.a(d);
        }
    }
}
