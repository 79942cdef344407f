package lambdas;

import java.util.function.Function;

/** Formats one item of a joined list; kind 2 writes the item as its text. */
public final class Formatter implements Function<Object, String> {
    private final int kind;

    public Formatter(int kind) {
        this.kind = kind;
    }

    @Override
    public String apply(Object item) {
        switch (kind) {
            case 2:
                return String.valueOf(item);
            default:
                throw new IllegalStateException("Unknown formatter " + kind);
        }
    }
}
