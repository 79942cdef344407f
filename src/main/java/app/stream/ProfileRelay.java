/*
 * Holds profile data in a subject that two ProfileConsumers fill, one with mode 0 from the status
 * source and one with mode 1 from the update queue. observeProfile lets callers watch that subject
 * for a given profile. Each call builds its own chain, so nothing is shared between callers except
 * the subject.
 */
package app.stream;

import java.util.Objects;

import api.RelayCallbacks;
import app.dispatch.TypeSwitchFunction;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import model.Profile;
import queue.UpdateQueueImpl;
import sources.StatusSource;
import updates.UpdateQueue;

public final class ProfileRelay {

    /**
     * A BehaviorSubject hands its latest value to each new subscriber, so a chain built later
     * still starts from the most recent profile data, if any has been pushed.
     */
    public final BehaviorSubject subject = BehaviorSubject.create();

    public ProfileRelay(StatusSource source, UpdateQueue queue) {
        Disposable[] disposables = new Disposable[2];
        disposables[0] = source.stream.subscribe(new ProfileConsumer(this, 0));
        // The queue must be an UpdateQueueImpl, or this cast throws ClassCastException.
        disposables[1] = ((UpdateQueueImpl) queue).stream().subscribe(new ProfileConsumer(this, 1));
        CompositeDisposable composite = new CompositeDisposable();
        for (int i = 0; i < 2; i++) {
            Disposable disposable = disposables[i];
            Objects.requireNonNull(disposable, "A Disposable in the disposables array is null");
            composite.add(disposable);
        }
    }

    /**
     * Builds a new chain per call: the subject through TypeSwitchFunction 14, then flatMap with
     * TypeSwitchFunction 15, then RelayCallbacks holding the given profile.
     */
    public final Observable observeProfile(Profile profile) {
        TypeSwitchFunction typeSwitchFunction = new TypeSwitchFunction(14);
        // mapOptional drops every item whose Optional is empty. flatMap merges the inner
        // observables, so items from different inner sources can interleave.
        Observable profileFilter = this.subject.mapOptional(typeSwitchFunction).flatMap(new TypeSwitchFunction(15));
        RelayCallbacks profileFunction = new RelayCallbacks(5, profile);
        // Only items for which this RelayCallbacks predicate returns true reach the caller.
        return profileFilter.filter(profileFunction);
    }
}
