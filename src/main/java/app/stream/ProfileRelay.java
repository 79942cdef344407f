package app.stream;

import j$.util.Objects;

import api.Credentials;
import app.dispatch.TypeSwitchFunction;
import model.Profile;
import queue.UpdateQueueImpl;
import sources.ProfileSource;
import updates.UpdateQueue;

public final class ProfileRelay {

    public final io.reactivex.rxjava3.subjects.b_2 subject = io.reactivex.rxjava3.subjects.b_2.G();

    public ProfileRelay(ProfileSource source, UpdateQueue queue) {
        io.reactivex.rxjava3.disposables.c_2[] disposables = new io.reactivex.rxjava3.disposables.c_2[2];
        // Index 0 marks the source feed and 1 the queue feed in ProfileConsumer.
        disposables[0] = source.stream.subscribe(new ProfileConsumer(this, 0));
        disposables[1] = ((UpdateQueueImpl) queue).stream().subscribe(new ProfileConsumer(this, 1));
        io.reactivex.internal.util.i_2 composite = new io.reactivex.internal.util.i_2(3);
        for (int i = 0; i < 2; i++) {
            io.reactivex.rxjava3.disposables.c_2 disposable = disposables[i];
            Objects.requireNonNull(disposable, "A Disposable in the disposables array is null");
            composite.a(disposable);
        }
    }

    /**
     * Builds a new chain per call: the subject through TypeSwitchFunction 14, then q with
     * TypeSwitchFunction 15, then Credentials holding the given profile.
     */
    public final io.reactivex.rxjava3.core.n_2 observeProfile(Profile profile) {
        io.reactivex.rxjava3.subjects.b_2 lifecycle = this.subject;
        TypeSwitchFunction typeSwitchFunction = new TypeSwitchFunction(14);
        // Fails fast with NullPointerException if the subject is null.
        lifecycle.getClass();
        io.reactivex.rxjava3.core.n_2 profileFilter = new io.reactivex.rxjava3.internal.jdk8.b_2(lifecycle, typeSwitchFunction, 0).q(new TypeSwitchFunction(15));
        Credentials profileFunction = new Credentials(5, profile);
        return new io.reactivex.rxjava3.internal.operators.observable.y_2(profileFilter, profileFunction, 0);
    }
}
