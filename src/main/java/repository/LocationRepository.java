package repository;

import io.reactivex.rxjava3.core.Completable;

import java.util.ArrayList;
import java.util.List;

/** The locations not yet sent; a new location clears them. */
public class LocationRepository {
    public final List pending = new ArrayList();

    public Completable clear() {
        return Completable.fromAction(pending::clear);
    }

    public Completable addPending(Object location) {
        return Completable.fromAction(() -> pending.add(location));
    }
}
