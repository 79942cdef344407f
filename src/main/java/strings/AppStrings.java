/*
 * Resolves support e-mail and location permission texts from a Context's string resources, freshly
 * on every call. supportEmailSubject fills the support_email_subject format with name and then
 * phone; defaultSupportEmailSubject has no arguments to fill.
 */
package strings;

import android.content.Context;

import com.lanviren.taxi.driver.otaxi.R;

public final class AppStrings {
    public final Context context;

    public AppStrings(Context context) {
        this.context = context;
    }

    /**
     * Arguments are positional: swapping name and phone swaps them in the formatted subject.
     */
    public String supportEmailSubject(String name, String phone) {
        return context.getString(R.string.support_email_subject, name, phone);
    }

    public String defaultSupportEmailSubject() {
        return context.getString(R.string.support_email_subject_default);
    }

    public String screenTitle() {
        return context.getString(R.string.location_screen_title);
    }

    public String permissionInfoButton() {
        return context.getString(R.string.location_permission_button);
    }

    public String locationPermissionTitle() {
        return context.getString(R.string.location_permission_title);
    }

    public String locationPermissionMessage() {
        return context.getString(R.string.location_permission_message);
    }

    public String locationPermissionDetails() {
        return context.getString(R.string.location_permission_details);
    }
}
