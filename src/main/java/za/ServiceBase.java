package za;

/** The settings (a dm.Mode) and the clock (a dm.Flag) of a service. */
public class ServiceBase {
    public Object config;
    public Object clock;
}
