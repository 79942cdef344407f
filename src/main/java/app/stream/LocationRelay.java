package app.stream;

import io.reactivex.rxjava3.internal.operators.observable.g0_2;

import j$.util.Objects;

import java.util.HashMap;

import api.Credentials;
import locations.LocationProvider;
import logging.Logger;
import queue.UpdateQueueImpl;
import repository.LocationRepository;
import sources.LocationSource;
import updates.UpdateQueue;

/**
 * Each of the three streams is wrapped with an action and subscribed with no consumer of its own.
 * The maps start empty, and this constructor never fills them.
 */
public final class LocationRelay implements LocationProvider {

    public final Logger logger;

    public final io.reactivex.rxjava3.subjects.h_2 locationSubject;

    public final HashMap driverMap;

    public final HashMap pendingMap;

    public final io.reactivex.rxjava3.disposables.b_2 disposables;

    public final LocationRepository repository;

    public final LocationSource source;

    public LocationRelay(LocationRepository repository, LocationSource source, UpdateQueue queue) {
        this.logger = Logger.forClass(LocationRelay.class);
        this.locationSubject = new io.reactivex.rxjava3.subjects.h_2();
        this.driverMap = new HashMap<>();
        this.pendingMap = new HashMap<>();
        this.disposables = new io.reactivex.rxjava3.disposables.b_2();
        this.repository = repository;
        this.source = source;
        io.reactivex.rxjava3.disposables.c_2[] subscriptions = new io.reactivex.rxjava3.disposables.c_2[3];
        io.reactivex.rxjava3.subjects.h_2 stream = source.stream;
        // The repository is checked before the first action receives it, so a null repository
        // fails during construction.
        Objects.requireNonNull(this.repository);
        // Selector 0 serves the source stream and selector 1 the updates feed, both on the same
        // repository.
        RepositoryAction clearAction = new RepositoryAction(this.repository, 0);
        stream.getClass();
        subscriptions[0] = new g0_2(stream, clearAction).subscribe();

        RepositoryAction pendingAction = new RepositoryAction(this.repository, 1);
        io.reactivex.rxjava3.subjects.h_2 updates = source.updates;
        updates.getClass();
        subscriptions[1] = new g0_2(updates, pendingAction).subscribe();

        io.reactivex.rxjava3.subjects.h_2 queueStream = ((UpdateQueueImpl) queue).stream();
        // This relay is handed out only after every field above is assigned, so the action never
        // sees a field still unset.
        Credentials credentials = new Credentials(4, this);
        queueStream.getClass();
        subscriptions[2] = new g0_2(queueStream, credentials).subscribe();

        io.reactivex.internal.util.i_2 composite = new io.reactivex.internal.util.i_2(4);
        for (int i = 0; i < 3; i++) {
            io.reactivex.rxjava3.disposables.c_2 subscription = subscriptions[i];

            Objects.requireNonNull(subscription, "A Disposable in the disposables array is null");
            composite.a(subscription);
        }
    }
}
