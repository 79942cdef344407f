/*
 * Sends each route result published by the driver API to RelayCallbacks with mode 5, which wraps
 * the processor and returns a Completable per result. The subscription starts in the constructor.
 */
package app.stream;

import java.util.Objects;

import api.RelayCallbacks;
import api.DriverApi;
import controllers.DefaultController;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import processing.RouteProcessor;
import sources.StateSource;

public final class RouteRelay {

    public final RouteProcessor processor;

    public RouteRelay(StateSource source, RouteProcessor processor) {
        this.processor = processor;
        PublishSubject routeResults = ((DriverApi) ((DefaultController) source.controller).api).routeResults;
        // Fails with NullPointerException before subscribing if no processor was given.
        Objects.requireNonNull(processor);
        RelayCallbacks callbacks = new RelayCallbacks(5, processor);
        // An error from any one result's Completable terminates this subscription.
        Disposable sub = routeResults.flatMapCompletable(callbacks).subscribe();
        Objects.requireNonNull(sub, "disposable is null");
        new CompositeDisposable().add(sub);
    }
}
