/*
 * saveRadius hands its work to RadiusSupplier through Completable.defer, so nothing runs until the
 * returned Completable is subscribed, and each subscription runs it anew.
 */
package app.stream;

import io.reactivex.rxjava3.core.Completable;

import sources.StateSource;

/** Saves the driver's working radius. */
public final class RadiusController {
    public final StateSource source;

    public RadiusController(StateSource source) {
        this.source = source;
    }

    public Completable saveRadius(long radius) {
        return Completable.defer(new RadiusSupplier(this, radius));
    }
}
