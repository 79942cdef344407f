/*
 * Wraps a Context to read and write the demoMode flag in the private settings file and to fetch
 * the settings screen's string resources. demoMode reads false until it is set; setDemoMode uses
 * apply, so the disk write is asynchronous while later reads through the same file already see the
 * new value. Each text method resolves its string resource on every call, so the result follows
 * the context's current configuration.
 */
package settings;

import android.content.Context;

import com.lanviren.taxi.driver.otaxi.R;

/** The app's stored settings flags and the settings screen's texts. */
public final class Settings {
    public final Context context;

    public Settings(Context context) {
        this.context = context;
    }

    public boolean isDemoMode() {
        // getSharedPreferences hands back the same cached object for a name within a process, so
        // fetching it on each call costs little.
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("demoMode", false);
    }

    public void setDemoMode(boolean demoMode) {
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("demoMode", demoMode).apply();
    }

    public String primaryText() {
        return context.getString(R.string.settings_primary_text);
    }

    public String secondaryText() {
        return context.getString(R.string.settings_secondary_text);
    }

    public String pricesTitle() {
        return context.getString(R.string.settings_prices_title);
    }

    public String contactsTitle() {
        return context.getString(R.string.settings_contacts_title);
    }

    public String eulaTitle() {
        return context.getString(R.string.settings_eula_title);
    }

    public String privacyTitle() {
        return context.getString(R.string.settings_privacy_title);
    }

    public String pddTitle() {
        return context.getString(R.string.settings_pdd_title);
    }

    public String androidPermissionsTitle() {
        return context.getString(R.string.settings_android_permissions_title);
    }

    public String logoutTitle() {
        return context.getString(R.string.settings_logout_title);
    }

    public String licensesTitle() {
        return context.getString(R.string.settings_licenses_title);
    }

    public String openSourceTitle() {
        return context.getString(R.string.settings_open_source_title);
    }
}
