/*
 * Declares a screen's location duties: handling system events, showing dialogs, requesting
 * permissions and showing permission information.
 */
package location;

import java.util.Set;

import system.SystemEvent;

public interface LocationUi {
    void onLocationEvent(SystemEvent event);

    void showLocationDialog();

    boolean requestLocationPermissions(Set permissions, boolean needDetailedInfo);

    void showLocationPermissionInfo(Runnable noThanks);

    boolean isLocationDialogShown();
}
