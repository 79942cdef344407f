/*
 * Deferred supplier that, each time get is called, builds a Completable saving the given radius
 * into the driver preferences. A radius that is not positive gives an error Completable instead of
 * a save.
 */
package app.stream;

import control.Controller;
import controllers.DefaultController;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Supplier;
import preferences.DriverPreferences;

public final class RadiusSupplier implements Supplier {
    public final long radius;
    public final RadiusController owner;

    public RadiusSupplier(RadiusController owner, long radius) {
        this.owner = owner;
        this.radius = radius;
    }

    @Override
    public final Object get() {
        // Throws ClassCastException unless the owner's source controller is a DefaultController.
        Controller controller = (DefaultController) this.owner.source.controller;

        long radius = this.radius;
        Completable completable;
        // For example, a radius of 0 or -5 gives an error with the message below. A radius of 10
        // is set on the object returned by copy(), and that object is passed to savePreferences.
        if (radius <= 0L) {
            controller.getClass();
            Throwable error = new Throwable("Radius should be positive number.");
            completable = Completable.error(error);
        } else {
            DriverPreferences preferences = controller.api.preferences.copy();
            preferences.radius = radius;
            completable = controller.api.savePreferences(preferences);
        }
        return completable;
    }
}
