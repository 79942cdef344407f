/*
 * Modes the support screen opens in; ScreenRouter sends the chosen name.
 */
package driver.support;

public enum SupportMode {
    LEGAL, APP_DISABLED, GET_IN_TOUCH
}
