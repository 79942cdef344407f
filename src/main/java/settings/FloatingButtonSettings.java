/*
 * Reads and writes one boolean under floatingButtonEnabled in the Prefs default file, reading
 * false until set. setEnabled uses apply, so the disk write is asynchronous, though a later
 * isEnabled already sees the value.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;

import prefs.Prefs;

/** The driver's choice to show the floating button, kept in the app's preferences. */
public final class FloatingButtonSettings {
    private static final String KEY = "floatingButtonEnabled";

    /**
     * No instances; every member is static.
     */
    private FloatingButtonSettings() {
    }

    private static SharedPreferences preferences(Context context) {
        return Prefs.defaultPreferences(context);
    }

    public static boolean isEnabled(Context context) {
        return preferences(context).getBoolean(KEY, false);
    }

    public static void setEnabled(Context context, boolean enabled) {
        preferences(context).edit().putBoolean(KEY, enabled).apply();
    }
}
