/*
 * Base controller that keeps the driver API it was built with.
 */
package control;

import api.DriverApi;

public class Controller {
    public final DriverApi api;

    public Controller(DriverApi api) {
        this.api = api;
    }
}
