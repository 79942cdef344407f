/*
 * Location provider that, while it is constructed, subscribes three streams to actions that each
 * return a Completable. Items from the source stream go through a repository action with mode 0,
 * and source updates go through one with mode 1. Items from the update queue go through
 * RelayCallbacks with mode 4, which is built around this relay. The logger, the subject and the
 * two maps are created here, before any subscription starts.
 */
package app.stream;

import java.util.Objects;

import java.util.HashMap;

import api.RelayCallbacks;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import locations.LocationProvider;
import logging.Logger;
import queue.UpdateQueueImpl;
import repository.LocationRepository;
import sources.LocationSource;
import updates.UpdateQueue;

public final class LocationRelay implements LocationProvider {

    public final Logger logger;

    public final PublishSubject locationSubject;

    public final HashMap driverMap;

    public final HashMap pendingMap;

    public final CompositeDisposable disposables;

    public final LocationRepository repository;

    public final LocationSource source;

    public LocationRelay(LocationRepository repository, LocationSource source, UpdateQueue queue) {
        this.logger = Logger.forClass(LocationRelay.class);
        this.locationSubject = PublishSubject.create();
        this.driverMap = new HashMap<>();
        this.pendingMap = new HashMap<>();
        this.disposables = new CompositeDisposable();
        this.repository = repository;
        this.source = source;
        // Each slot is filled by one of the three subscriptions below and then checked in the loop
        // at the end.
        Disposable[] subscriptions = new Disposable[3];
        PublishSubject stream = source.stream;
        // Fails with NullPointerException before anything is subscribed if no repository was
        // given.
        Objects.requireNonNull(this.repository);
        RepositoryAction clearAction = new RepositoryAction(this.repository, 0);
        // flatMapCompletable subscribes to the Completable made for each item. An error from any
        // one of them terminates this whole subscription, and because subscribe has no error
        // callback, RxJava sends that error to its global error handler.
        subscriptions[0] = stream.flatMapCompletable(clearAction).subscribe();

        RepositoryAction pendingAction = new RepositoryAction(this.repository, 1);
        PublishSubject updates = source.updates;
        subscriptions[1] = updates.flatMapCompletable(pendingAction).subscribe();

        // The queue must be an UpdateQueueImpl, or this cast throws ClassCastException.
        PublishSubject queueStream = ((UpdateQueueImpl) queue).stream();
        // Receives this relay while the constructor is still running, and every field is already
        // assigned at this point.
        RelayCallbacks callbacks = new RelayCallbacks(4, this);
        subscriptions[2] = queueStream.flatMapCompletable(callbacks).subscribe();

        CompositeDisposable composite = new CompositeDisposable();
        for (int i = 0; i < 3; i++) {
            Disposable subscription = subscriptions[i];

            Objects.requireNonNull(subscription, "A Disposable in the disposables array is null");
            composite.add(subscription);
        }
    }
}
