package app.dispatch2;

import dj.ServiceLocator;

import io.reactivex.rxjava3.core.u;
import io.reactivex.rxjava3.internal.operators.completable.v_2;
import io.reactivex.rxjava3.internal.operators.observable.u0_2;

import ki.ArrivalCallback;

import app.stream.ArrivalStore;
import app.stream.DualStatusRelay;

import mj.ServiceRef;

import qm.CompletableWrapper;

import za.ArrivalAction;

public final class ArrivalTracker {

    public final ArrivalStore store;
    public final DualStatusRelay controller;
    public final u scheduler;

    /**
     * Written by ArrivalMapper mode 0 on each arrival event. They stay 0 until the first one.
     */
    public int lowBound;
    public int midBound;
    public int highBound;

    /**
     * Null until the first arrival event. ArrivalMapper mode 2 unboxes it and fails before then.
     */
    public Long lastArrivalMillis;

    /**
     * ArrivalMapper mode 0 also pushes each computed arrival time into this subject, besides
     * returning it.
     */
    public final io.reactivex.rxjava3.subjects.b_2 updates = io.reactivex.rxjava3.subjects.b_2.G();

    public ArrivalTracker(final ArrivalStore host, final DualStatusRelay controller, final u threader) {
        this.store = host;
        this.controller = controller;
        this.scheduler = threader;
    }

    public final io.reactivex.rxjava3.core.n_2 observeArrivals() {
        io.reactivex.rxjava3.subjects.b_2 arrivals = ((ServiceLocator) ((ServiceRef) this.controller.link.target).target).arrivals;
        ArrivalMapper mapper = new ArrivalMapper(this, 0);
        // Merges the mapped arrivals with the updates subject.
        return io.reactivex.rxjava3.core.n_2.y(new u0_2(arrivals, mapper, 0), this.updates).l();
    }

    /**
     * Wraps the start action in the pipeline built with ArrivalMapper mode 3. Mode 3 maps through
     * mode 4, the default case, which delays by 250 ms.
     */
    public final io.reactivex.rxjava3.core.a_2 track(final ArrivalEvent event) {
        ArrivalAction action = new ArrivalAction(this, 20, event);
        io.reactivex.rxjava3.internal.operators.completable.g_2 start = new io.reactivex.rxjava3.internal.operators.completable.g_2(2,
                action);
        ArrivalMapper mapper = new ArrivalMapper(this, 3);
        v_2 repeated = new v_2(start);
        io.reactivex.rxjava3.internal.operators.flowable.k_2 retried = new io.reactivex.rxjava3.internal.operators.flowable.k_2(repeated,
                mapper, 2);
        io.reactivex.rxjava3.internal.operators.completable.g_2 completion = new io.reactivex.rxjava3.internal.operators.completable.g_2(3,
                retried);
        ArrivalCallback callback = new ArrivalCallback(13, this);
        return new CompletableWrapper(completion, callback, 1);
    }
}
