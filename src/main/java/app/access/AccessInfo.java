package app.access;

/** Which gate the account meets; an account starts at the pay gate. */
public class AccessInfo {
    public GateType gate = GateType.PAY_GATE;
}
