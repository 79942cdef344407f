/*
 * Checks location permissions and the GPS provider through ScreenServices and drives the location
 * UI from the result: when nothing is missing it closes the presenter and reports true, otherwise
 * it prompts the user and reports false.
 */
package driver.support;

import java.util.Set;

import location.LocationChecker;
import location.LocationUi;

/** Asks for location permissions and features until both are there, then closes the location screen. */
public final class LocationStateChecker implements LocationChecker {
    public final SupportScreenPresenter presenter;
    public final LocationUi ui;
    public final ScreenServices services;

    public LocationStateChecker(SupportScreenPresenter presenter, LocationUi ui, ScreenServices services) {
        this.presenter = presenter;
        this.ui = ui;
        this.services = services;
    }

    @Override
    public boolean check(boolean detailed) {
        Set<String> missing = services.missingLocationPermissions();
        if (missing.isEmpty() && services.isLocationEnabled()) {
            presenter.close();
            return true;
        }
        // An already shown dialog is shown again instead of asking the system for permissions once
        // more.
        if (ui.isLocationDialogShown()) {
            ui.showLocationDialog();
        } else {
            ui.requestLocationPermissions(missing, detailed);
        }
        return false;
    }
}
