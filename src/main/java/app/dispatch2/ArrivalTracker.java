/*
 * Holds the arrival state shared with ArrivalMapper: bounds derived from the timeouts, the last
 * arrival limit, and a BehaviorSubject of remaining-time values. It also holds the scheduler used
 * for repeat timers. ArrivalMapper mode 0 fills the bounds and limit. Until it runs, the int
 * bounds are 0 and lastArrivalMillis is null.
 */
package app.dispatch2;

import dj.ServiceLocator;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import ki.ArrivalCallback;

import app.stream.ArrivalStore;
import app.stream.DualStatusRelay;

import mj.ServiceRef;

import za.ArrivalAction;

public final class ArrivalTracker {

    public final ArrivalStore store;
    public final DualStatusRelay controller;
    public final Scheduler scheduler;

    public int lowBound;
    public int midBound;
    public int highBound;

    public Long lastArrivalMillis;

    /**
     * BehaviorSubject, so a late subscriber still receives the most recent remaining-time value.
     */
    public final BehaviorSubject updates = BehaviorSubject.create();

    public ArrivalTracker(final ArrivalStore store, final DualStatusRelay controller, final Scheduler scheduler) {
        this.store = store;
        this.controller = controller;
        this.scheduler = scheduler;
    }

    public final Observable observeArrivals() {
        BehaviorSubject arrivals = ((ServiceLocator) ((ServiceRef) this.controller.link.target).target).arrivals;
        ArrivalMapper mapper = new ArrivalMapper(this, 0);
        // The mapped arrivals and updates carry the same values, and distinctUntilChanged
        // collapses consecutive equal ones.
        return Observable.merge(arrivals.map(mapper), this.updates).distinctUntilChanged();
    }

    public final Completable track(final ArrivalEvent event) {
        ArrivalAction action = new ArrivalAction(this, 20, event);
        Completable start = Completable.fromAction(action);
        ArrivalMapper mapper = new ArrivalMapper(this, 3);
        // repeatWhen resubscribes to the action each time the mode-4 timer fires after a
        // completion, so the action reruns every 250 ms until an error ends it.
        Completable completion = start.repeatWhen(mapper);
        ArrivalCallback callback = new ArrivalCallback(13, this);
        // The callback only observes the error; the returned Completable still terminates with it.
        return completion.doOnError(callback);
    }
}
