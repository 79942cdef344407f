/*
 * Collects a presenter's source streams and merges them into one stream mapped through mapper.
 * Sources from addAction emit a StateAction of their type for each event, while sources from add
 * pass their items unchanged, so mapper has to accept both kinds of item.
 */
package rx;

import java.util.ArrayList;
import java.util.List;

import actions.ActionType;
import actions.StateAction;
import driver.support.BasePresenter;
import driver.support.RxMapper;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

/** Merges a presenter's output streams into one stream of StateActions. */
public final class ObservableBuilder {
    public final BasePresenter presenter;
    public final RxMapper mapper;
    private final List<ObservableSource> sources = new ArrayList<>();

    public ObservableBuilder(BasePresenter presenter, RxMapper mapper) {
        this.presenter = presenter;
        this.mapper = mapper;
    }

    public void addAction(ObservableSource source, ActionType type) {
        // The event's value is discarded; each becomes a new StateAction of type with null.
        sources.add(Observable.wrap(source).map(event -> new StateAction(type, null)));
    }

    public void add(ObservableSource source) {
        sources.add(source);
    }

    public Observable build() {
        return Observable.merge((Iterable) sources).map(mapper);
    }
}
