package driver.support;

import actions.StateAction;
import io.reactivex.rxjava3.functions.Function;

/** Kind 27 passes on each presenter output as a StateAction. */
public final class RxMapper implements Function {
    public final int kind;

    public RxMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return (StateAction) value;
    }
}
