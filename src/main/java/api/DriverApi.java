/*
 * Exposes the driver API's streams and keeps the latest driver preferences. Route results and
 * shift updates are publish subjects with no replay, so a subscriber sees only values pushed after
 * it subscribes. savePreferences sends the changes through the dispatcher and, only on success,
 * replaces the stored preferences with the dispatched result; a failure leaves them unchanged and
 * reaches the returned Completable.
 */
package api;

import bi.CommandDispatcher;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import network.BaseApi;

import preferences.DriverPreferences;

/** The driver API: the streams the server feeds, and the preferences saved through its dispatcher. */
public class DriverApi extends BaseApi {
    public final CommandDispatcher dispatcher;
    public final Observable stateChanges = stateSubject;
    public final PublishSubject routeResults = PublishSubject.create();
    public final PublishSubject shiftUpdates = PublishSubject.create();
    public DriverPreferences preferences = new DriverPreferences();

    public DriverApi(CommandDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public Observable observeShift() {
        return shiftUpdates;
    }

    public Completable savePreferences(DriverPreferences changed) {
        return dispatcher.dispatch(changed).doOnSuccess(saved -> preferences = (DriverPreferences) saved).ignoreElement();
    }
}
