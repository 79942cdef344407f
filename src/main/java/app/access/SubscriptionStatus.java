/*
 * Has one status, EXPIRED, which a new AccountState subscription starts with.
 */
package app.access;

public enum SubscriptionStatus {
    EXPIRED
}
