/*
 * An RxJava Action that, when run, follows the tracker's controller link to a ServiceLocator and
 * pushes one EmptyEvent into its arrivals subject.
 */
package za;

import app.dispatch2.ArrivalEvent;
import app.dispatch2.ArrivalTracker;

import dj.ServiceLocator;

import events.EmptyEvent;

import io.reactivex.rxjava3.functions.Action;

import mj.ServiceRef;

/** Kind 20 reports one arrival check to the tracked service. */
public final class ArrivalAction implements Action {
    public final ArrivalTracker tracker;
    public final int kind;
    public final ArrivalEvent event;

    public ArrivalAction(ArrivalTracker tracker, int kind, ArrivalEvent event) {
        this.tracker = tracker;
        this.kind = kind;
        this.event = event;
    }

    /**
     * Both casts throw ClassCastException if link.target is not a ServiceRef or that ref's target
     * is not a ServiceLocator.
     */
    @Override
    public void run() {
        ((ServiceLocator) ((ServiceRef) tracker.controller.link.target).target).arrivals.onNext(EmptyEvent.INSTANCE);
    }
}
