/*
 * Keeps status in a BehaviorSubject that two StatusConsumers fill, one with mode 0 from the status
 * source and one with mode 1 from the update queue. observeStatus exposes that subject to callers.
 */
package app.stream;

import java.util.Objects;

import app.dispatch.TypeSwitchFunction;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import queue.UpdateQueueImpl;
import sources.StatusSource;
import updates.UpdateQueue;

public final class StatusRelay {

    public final BehaviorSubject subject = BehaviorSubject.create();

    public StatusRelay(StatusSource source, UpdateQueue queue) {
        Disposable[] disposables = new Disposable[2];
        disposables[0] = source.stream.subscribe(new StatusConsumer(this, 0));
        // The queue must be an UpdateQueueImpl, or this cast throws ClassCastException.
        disposables[1] = ((UpdateQueueImpl) queue).stream().subscribe(new StatusConsumer(this, 1));
        // The subscriptions are gathered into a container that is not kept.
        CompositeDisposable composite = new CompositeDisposable();
        for (int i = 0; i < 2; i++) {
            Disposable disposable = disposables[i];
            Objects.requireNonNull(disposable, "A Disposable in the disposables array is null");
            composite.add(disposable);
        }
    }

    /**
     * Each call builds a new chain on the subject. It starts from the latest status, if any, and
     * drops every item that TypeSwitchFunction 10 maps to an empty Optional.
     */
    public final Observable observeStatus() {
        TypeSwitchFunction typeSwitchFunction = new TypeSwitchFunction(10);
        return this.subject.mapOptional(typeSwitchFunction);
    }
}
