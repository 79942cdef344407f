package app.compare;

import app.util.Equality;

/** A candidate value set against the current one. */
public class Comparison {
    public boolean handled;
    public Object candidate;
    public Current current;

    public boolean accepts(Object value) {
        return !Equality.equal(value, current.key);
    }

    public static class Current {
        public Object key;
    }
}
