package app.combine;

import io.reactivex.rxjava3.functions.BiFunction;

import java.util.Arrays;

/** Kind 4 pairs a source update with the session change. */
public final class CombineFunction implements BiFunction {
    public final int kind;

    public CombineFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object update, Object change) {
        return Arrays.asList(update, change);
    }
}
