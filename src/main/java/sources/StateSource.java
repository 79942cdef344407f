package sources;

/** Hands the relays the controller of the driver API. */
public class StateSource {
    public final Object controller;

    public StateSource(Object controller) {
        this.controller = controller;
    }
}
