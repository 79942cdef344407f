/*
 * Gives the two values the mode field shows, set by presenter action kinds 5 and 6.
 */
package app.setup;

public enum SettingsMode {
    DEMO_MODE_ENABLED,
    PROD_MODE_ENABLED;

    private SettingsMode() {
    }
}
