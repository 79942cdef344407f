package sj;

/** How a screen ends: a result code or an exit. */
public class Outcome {
    public final Integer code;
    public final ExitType exit;

    public Outcome(Integer code) {
        this.code = code;
        this.exit = null;
    }

    public Outcome(ExitType exit) {
        this.code = null;
        this.exit = exit;
    }
}
