/*
 * Three kinds of system change: locale, location providers and network connection.
 */
package system;

public enum SystemEvent {
    LOCALE, LOCATION_PROVIDERS, NETWORK_CONNECTION_CHANGED
}
