package dm;

/** The arrival settings: the timeouts to scale and the time limit of the arrival. */
import ne.Timeouts;

public class Mode {
    public Timeouts timeouts;
    public Long arrivalLimit;
}
