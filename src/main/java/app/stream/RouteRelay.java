package app.stream;

import io.reactivex.rxjava3.internal.operators.observable.g0_2;

import j$.util.Objects;

import api.Credentials;
import api.DriverApi;
import controllers.DefaultController;
import processing.RouteProcessor;
import sources.RouteSource;

public final class RouteRelay {

    public final RouteProcessor processor;

    public RouteRelay(RouteSource source, RouteProcessor processor) {
        this.processor = processor;
        // Route results come from the driver API; the casts require DefaultController and
        // DriverApi.
        io.reactivex.rxjava3.subjects.h_2 d = ((DriverApi) ((DefaultController) source.controller).api).routeResults;
        // A null processor fails at construction, not on the first route result.
        Objects.requireNonNull(processor);
        Credentials credentials = new Credentials(5, processor);
        d.getClass();
        io.reactivex.rxjava3.disposables.c_2 sub = new g0_2(d, credentials).subscribe();
        Objects.requireNonNull(sub, "disposable is null");
        new io.reactivex.internal.util.i_2(1, null).a(sub);
    }
}
