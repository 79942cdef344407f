package di;

import io.reactivex.rxjava3.core.Observable;

/** A stream of values and the last one read from it. */
public class Sequence {
    public Observable source;
    public Object last;
}
