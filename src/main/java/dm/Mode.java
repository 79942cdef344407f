package dm;

import ne.Timeouts;

/** The arrival settings: the timeouts to scale and the time limit of the arrival. */
public class Mode {
    public Timeouts timeouts;
    public Long arrivalLimit;
}
