/*
 * A consumer that, whatever value arrives, emits SHOW_PROGRESS with false through the presenter,
 * so every emission repeats the same hide.
 */
package callbacks;

import driver.support.SupportScreenPresenter;
import events.LocationScreenEvent;
import io.reactivex.rxjava3.functions.Consumer;

/** Kind 8: the location screen's first check ran, so its progress goes. */
public final class LoadCallback implements Consumer<Object> {
    public final int kind;
    public final SupportScreenPresenter presenter;

    public LoadCallback(int kind, SupportScreenPresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        presenter.emit(LocationScreenEvent.SHOW_PROGRESS, Boolean.FALSE);
    }
}
