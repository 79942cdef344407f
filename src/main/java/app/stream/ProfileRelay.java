package app.stream;

import java.util.Objects;

import api.RelayCallbacks;
import app.dispatch.TypeSwitchFunction;
import model.Profile;
import queue.UpdateQueueImpl;
import sources.StatusSource;
import updates.UpdateQueue;

public final class ProfileRelay {

    public final io.reactivex.rxjava3.subjects.BehaviorSubject subject = io.reactivex.rxjava3.subjects.BehaviorSubject.create();

    public ProfileRelay(StatusSource source, UpdateQueue queue) {
        io.reactivex.rxjava3.disposables.Disposable[] disposables = new io.reactivex.rxjava3.disposables.Disposable[2];
        // Index 0 marks the source feed and 1 the queue feed in ProfileConsumer.
        disposables[0] = source.stream.subscribe(new ProfileConsumer(this, 0));
        disposables[1] = ((UpdateQueueImpl) queue).stream().subscribe(new ProfileConsumer(this, 1));
        io.reactivex.rxjava3.disposables.CompositeDisposable composite = new io.reactivex.rxjava3.disposables.CompositeDisposable();
        for (int i = 0; i < 2; i++) {
            io.reactivex.rxjava3.disposables.Disposable disposable = disposables[i];
            Objects.requireNonNull(disposable, "A Disposable in the disposables array is null");
            composite.add(disposable);
        }
    }

    /**
     * Builds a new chain per call: the subject through TypeSwitchFunction 14, then flatMap with
     * TypeSwitchFunction 15, then RelayCallbacks holding the given profile.
     */
    public final io.reactivex.rxjava3.core.Observable observeProfile(Profile profile) {
        io.reactivex.rxjava3.subjects.BehaviorSubject lifecycle = this.subject;
        TypeSwitchFunction typeSwitchFunction = new TypeSwitchFunction(14);
        // Fails fast with NullPointerException if the subject is null.
        lifecycle.getClass();
        io.reactivex.rxjava3.core.Observable profileFilter = lifecycle.mapOptional(typeSwitchFunction).flatMap(new TypeSwitchFunction(15));
        RelayCallbacks profileFunction = new RelayCallbacks(5, profile);
        return profileFilter.filter(profileFunction);
    }
}
