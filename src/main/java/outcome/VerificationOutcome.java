/*
 * Lists the four verification outcomes: SUCCESS, NETWORK, WRONG_CODE and REJECTED.
 */
package outcome;

public enum VerificationOutcome {
    SUCCESS, NETWORK, WRONG_CODE, REJECTED
}
