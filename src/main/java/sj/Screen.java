/*
 * Two screens are named here: RATE_PASSENGER and OPEN_DETAILS.
 */
package sj;

public enum Screen {
    RATE_PASSENGER, OPEN_DETAILS
}
