package processing;

import io.reactivex.rxjava3.core.Completable;

/** Takes each route result; route is the last one. */
public class RouteProcessor {
    public Object route;

    public Completable process(Object result) {
        return Completable.fromAction(() -> route = result);
    }
}
