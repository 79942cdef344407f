/*
 * Plain controller that only hands its driver API to Controller.
 */
package controllers;

import api.DriverApi;

import control.Controller;

public class DefaultController extends Controller {
    public DefaultController(DriverApi api) {
        super(api);
    }
}
