/*
 * Fills a BehaviorSubject through two StateConsumers: mode 0 reads the driver API state changes
 * and mode 1 reads the update queue stream. The two feeds can push in any interleaving, and the
 * subject hands its latest value to each new subscriber.
 */
package app.stream;

import java.util.Objects;

import api.DriverApi;
import controllers.DefaultController;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import queue.UpdateQueueImpl;
import sources.StateSource;
import updates.UpdateQueue;

public final class StateRelay {

    public final BehaviorSubject subject = BehaviorSubject.create();

    public StateRelay(StateSource source, UpdateQueue queue) {
        Disposable[] disposables = new Disposable[2];

        // Throws ClassCastException unless the controller is a DefaultController and its api is a
        // DriverApi.
        Observable stateChanges = ((DriverApi) ((DefaultController) source.controller).api).stateChanges;
        disposables[0] = stateChanges.subscribe(new StateConsumer(this, 0));

        // The queue must be an UpdateQueueImpl, or this cast throws ClassCastException.
        disposables[1] = ((UpdateQueueImpl) queue).stream().subscribe(new StateConsumer(this, 1));

        CompositeDisposable composite = new CompositeDisposable();
        for (int i = 0; i < 2; i++) {
            Disposable d = disposables[i];

            // Throws NullPointerException with this message if a subscription slot is null.
            Objects.requireNonNull(d, "A Disposable in the disposables array is null");
            composite.add(d);
        }
    }
}
