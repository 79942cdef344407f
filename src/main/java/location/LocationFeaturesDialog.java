/*
 * Takes the dialog's title and message from the app strings, builds its two buttons, and acts on
 * the one that was pressed. The primary button opens the location settings for the stored
 * permissions and then runs callback.
 */
package location;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import driver.support.ScreenServices;
import screen.ButtonStyle;
import screen.DialogButton;
import screen.DialogState;
import strings.AppStrings;

/** Asks to turn on location features: the primary button opens the settings, the other cancels. */
public final class LocationFeaturesDialog {
    public final ScreenServices services;
    public final Set<String> permissions;
    public final Runnable callback;
    public final AppStrings strings;
    /**
     * Optional and set after construction; while it is null, the secondary button does nothing
     * here.
     */
    public Runnable onCancel;

    /**
     * permissions arrives as a raw Set and is stored unchecked as Set<String>.
     */
    public LocationFeaturesDialog(ScreenServices services, Set permissions, Runnable callback, AppStrings strings) {
        this.services = services;
        this.permissions = permissions;
        this.callback = callback;
        this.strings = strings;
    }

    public String title() {
        return strings.locationPermissionTitle();
    }

    public String message() {
        return strings.locationPermissionMessage();
    }

    /**
     * The list is primary first, then cancel, but onButtonClicked tells the buttons apart by
     * style, not by position.
     */
    public List<DialogButton> buttons() {
        return Arrays.asList(new DialogButton(strings.permissionInfoButton(), ButtonStyle.PRIMARY),
                new DialogButton(services.context.getString(android.R.string.cancel), ButtonStyle.SECONDARY));
    }

    public void onButtonClicked(DialogButton button, DialogState state) {
        if (button.style == ButtonStyle.PRIMARY) {
            services.openLocationSettings(permissions);
            callback.run();
        } else if (onCancel != null) {
            onCancel.run();
        }
    }
}
