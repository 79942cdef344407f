/*
 * One Function whose behaviour is picked by mode. Mode 0 turns an arrival signal into the
 * milliseconds left until the configured arrival limit. Along the way it refreshes the tracker's
 * bounds and limit and pushes the value to the tracker's updates subject. Modes 1 and 2 compare an
 * estimate with the tracker's mid bound or last limit. Modes 3 and 4 drive a repeat schedule that
 * fires again after a 250 ms timer on the tracker's scheduler.
 */
package app.dispatch2;

import dj.ServiceLocator;

import dm.Mode;
import dm.Flag;

import ee.TimeoutMath;

import i6.MaybeUtil;

import ik.ServiceHandle;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Function;

import java.util.Objects;

import java.util.concurrent.TimeUnit;

import mj.ServiceRef;

import ne.Timeouts;

import events.EmptyEvent;

import za.ServiceBase;

public final class ArrivalMapper implements Function {
    public final int mode;
    public final ArrivalTracker tracker;

    public ArrivalMapper(ArrivalTracker tracker, int mode) {
        this.mode = mode;
        this.tracker = tracker;
    }

    @Override
    public final Object apply(final Object event) {
        switch (this.mode) {
            case 0: {
                EmptyEvent empty = (EmptyEvent) event;
                Timeouts timeouts = ((Mode) ((ServiceLocator) ((ServiceRef) tracker.controller.link.target).target).config).timeouts;
                // Each bound is the scaled timeout cast to int, so any fractional part is dropped.
                tracker.lowBound = (int) TimeoutMath.scale(0.5, timeouts);
                tracker.midBound = (int) TimeoutMath.scale(0.10000000149011612, timeouts);
                tracker.highBound = (int) TimeoutMath.scale(1.0, timeouts);

                ServiceHandle handle = tracker.store.holder.handle;
                tracker.lastArrivalMillis = ((Mode) ((ServiceLocator) ((ServiceRef) handle).target).config).arrivalLimit;

                ServiceBase locator = (ServiceLocator) ((ServiceRef) handle).target;
                // Remaining time is measured on the locator's clock against the same arrival limit
                // just stored in lastArrivalMillis.
                long arrivalTimeMillis = MaybeUtil.millisUntil((Flag) locator.clock, ((Mode) locator.config).arrivalLimit);
                // The value goes to updates as well as being returned, so observeArrivals receives
                // it twice; its distinctUntilChanged drops the repeated value.
                tracker.updates.onNext(arrivalTimeMillis);
                return arrivalTimeMillis;
            }

            case 1: {
                Long arrivalTime = (Long) event;
                // Strictly greater, so an estimate equal to midBound yields false.
                return arrivalTime > tracker.midBound;
            }

            case 2: {
                Long est = (Long) event;
                // Unboxes lastArrivalMillis, which stays null until mode 0 has run.
                return est < tracker.lastArrivalMillis;
            }

            case 3: {
                Flowable flow = (Flowable) event;
                ArrivalMapper mapper = new ArrivalMapper(tracker, 4);
                // Each completion signal from repeatWhen becomes a fresh timer, so the next
                // repetition waits for that timer.
                return flow.flatMap(mapper);
            }

            default: {
                TimeUnit unit = TimeUnit.MILLISECONDS;
                Objects.requireNonNull(unit, "unit is null");
                Scheduler scheduler = tracker.scheduler;
                Objects.requireNonNull(scheduler, "scheduler is null");
                // Math.max keeps the delay non-negative; with the constant 250 the wait is always
                // 250 ms.
                return Flowable.timer(Math.max(0L, 250L), unit, scheduler);
            }
        }
    }
}
