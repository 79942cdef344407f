package app.stream;

import java.util.Objects;

import api.RelayCallbacks;
import api.DriverApi;
import api.StateMapper;
import control.Controller;
import controllers.DefaultController;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import mj.ServiceRef;
import queue.UpdateQueueImpl;
import sources.StateSource;
import updates.UpdateQueue;

/**
 * statusSubject is fed from the driver API state mapped by StateMapper. resultSubject is fed from
 * the same state subject mapped through RelayCallbacks with selector 6.
 */
public final class DualStatusRelay {

    public final BehaviorSubject statusSubject = BehaviorSubject.create();

    public final BehaviorSubject resultSubject = BehaviorSubject.create();

    public final StateSource controller;

    /** Leads to the service whose arrivals ArrivalTracker follows. */
    public ServiceRef link;

    public DualStatusRelay(StateSource controller, UpdateQueue queue) {
        this.controller = controller;
        Disposable[] disposables = new Disposable[3];

        // The casts throw ClassCastException unless the source's controller is a DefaultController
        // whose api is a DriverApi.
        DriverApi api = (DriverApi) ((DefaultController) controller.controller).api;
        BehaviorSubject stateChanges = api.stateSubject;
        StateMapper mapper = new StateMapper(api, 0);
        disposables[0] = stateChanges.map(mapper).subscribe(new SubjectForwarder(statusSubject, 0));

        Controller holder = (DefaultController) controller.controller;

        BehaviorSubject states = holder.api.stateSubject;
        RelayCallbacks callbacks = new RelayCallbacks(6, holder);
        disposables[1] = states.map(callbacks).subscribe(new SubjectForwarder(resultSubject, 1));

        // The queue must be an UpdateQueueImpl; its stream goes to a RelayCallbacks built around this
        // relay.
        disposables[2] = ((UpdateQueueImpl) queue).stream().subscribe(new RelayCallbacks(6, this));

        CompositeDisposable composite = new CompositeDisposable();
        // The bound 3 matches the array size; adding a subscription means raising both.
        for (int i = 0; i < 3; i++) {
            Disposable d = disposables[i];

            Objects.requireNonNull(d, "A Disposable in the disposables array is null");
            composite.add(d);
        }
    }
}
