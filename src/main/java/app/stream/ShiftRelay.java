package app.stream;

import j$.util.Objects;

import api.Credentials;
import api.DriverApi;
import controllers.DefaultController;
import sources.ShiftSource;

public final class ShiftRelay {

    public final ShiftSource source;

    public final io.reactivex.rxjava3.subjects.b_2 subject = io.reactivex.rxjava3.subjects.b_2.G();

    public ShiftRelay(ShiftSource source) {
        this.source = source;
        // Shift updates from the driver API go into this relay's subject. The casts require a
        // DefaultController whose api is a DriverApi.
        io.reactivex.rxjava3.disposables.c_2 d = ((DriverApi) ((DefaultController) source.controller).api).observeShift().subscribe(new Credentials(7, this.subject));
        Objects.requireNonNull(d, "disposable is null");
        new io.reactivex.internal.util.i_2(1, null).a(d);
    }
}
