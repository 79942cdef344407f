package app.stream;

import io.reactivex.rxjava3.functions.Function;

import repository.LocationRepository;

/** Kind 0 clears the pending locations on a new location; kind 1 adds a pending one. */
public final class RepositoryAction implements Function {
    public final LocationRepository repository;
    public final int kind;

    public RepositoryAction(LocationRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object apply(Object location) {
        return kind == 0 ? repository.clear() : repository.addPending(location);
    }
}
