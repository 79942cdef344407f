/*
 * Two event constants for phone verification, an error and a progress state.
 */
package events;

public enum PhoneVerificationEvent {
    SHOW_VERIFICATION_ERROR, SHOW_PROGRESS
}
