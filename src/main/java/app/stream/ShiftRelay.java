/*
 * Subscribes, while constructed, to the driver API's shift observable through RelayCallbacks with
 * mode 7, which is given the subject. New subscribers to the subject receive its latest value
 * first.
 */
package app.stream;

import java.util.Objects;

import api.RelayCallbacks;
import api.DriverApi;
import controllers.DefaultController;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import sources.StateSource;

public final class ShiftRelay {

    public final StateSource source;

    public final BehaviorSubject subject = BehaviorSubject.create();

    public ShiftRelay(StateSource source) {
        this.source = source;
        Disposable d = ((DriverApi) ((DefaultController) source.controller).api).observeShift().subscribe(new RelayCallbacks(7, this.subject));
        Objects.requireNonNull(d, "disposable is null");
        new CompositeDisposable().add(d);
    }
}
