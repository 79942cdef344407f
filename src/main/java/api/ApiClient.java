package api;

import clientconfig.ClientConfig;

public class ApiClient implements ClientConfig {

    /** The client is its own configuration. */
    @Override
    public Object resolve() {
        return this;
    }
}
