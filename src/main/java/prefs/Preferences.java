package prefs;

import android.content.SharedPreferences;

/** Settings read by name; a missing setting reads as null. */
public class Preferences {
    private final SharedPreferences preferences;

    public Preferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }
}
