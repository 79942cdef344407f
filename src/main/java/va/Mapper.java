package va;

import di.Sequence;

import io.reactivex.rxjava3.functions.Function;

/** Kind 25 records each value as the sequence's last and passes it on. */
public final class Mapper implements Function {
    public final int kind;
    public final Sequence sequence;

    public Mapper(int kind, Sequence sequence) {
        this.kind = kind;
        this.sequence = sequence;
    }

    @Override
    public Object apply(Object value) {
        sequence.last = value;
        return value;
    }
}
