/*
 * Three constants for code verification: an error, a progress state and a verified state.
 */
package events;

public enum CodeVerificationEvent {
    SHOW_VERIFICATION_ERROR, SHOW_PROGRESS, VERIFIED
}
