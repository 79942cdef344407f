/*
 * An RxJava Function that wraps each incoming value in an Optional, whatever kind holds.
 */
package lambdas;

import app.setup.SettingsPresenter;
import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;

/** Kind 23: the update toggle's new state, wrapped for ResultMapper(0). */
public final class Mapper implements Function {
    public final int kind;
    public final SettingsPresenter presenter;

    public Mapper(int kind, SettingsPresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object value) {
        // Optional.of throws on null, so the value must not be null; RxJava 3 streams carry no
        // null items in any case.
        return Optional.of(value);
    }
}
