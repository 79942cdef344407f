package xa;

import java.util.Objects;
import java.util.function.Predicate;

/** Kinds 8 to 11 keep the elements that are present. */
public final class FilterPredicate implements Predicate {
    public final int kind;

    public FilterPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        return Objects.nonNull(item);
    }
}
