package auth;

/** Sign-in data for the dispatch server; config names the servers to dial. */
public class Credentials {
    public final Object config;

    public Credentials(Object config) {
        this.config = config;
    }
}
