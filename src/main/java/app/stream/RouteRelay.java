package app.stream;

import java.util.Objects;

import api.Credentials;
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
        // Route results come from the driver API; the casts require DefaultController and
        // DriverApi.
        PublishSubject routeResults = ((DriverApi) ((DefaultController) source.controller).api).routeResults;
        // A null processor fails at construction, not on the first route result.
        Objects.requireNonNull(processor);
        Credentials credentials = new Credentials(5, processor);
        Disposable sub = routeResults.flatMapCompletable(credentials).subscribe();
        Objects.requireNonNull(sub, "disposable is null");
        new CompositeDisposable().add(sub);
    }
}
