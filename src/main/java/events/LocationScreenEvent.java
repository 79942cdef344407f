/*
 * Three event constants for a location screen: showing progress, setting texts and showing an
 * update switch.
 */
package events;

public enum LocationScreenEvent {
    SHOW_PROGRESS, SET_TEXTS, SHOW_UPDATE_AVAILABLE_SWITCH
}
