package dm;

/** A reading of the clock, in milliseconds. */
public class Flag {
    public long now;
}
