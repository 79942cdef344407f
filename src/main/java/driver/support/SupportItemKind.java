/*
 * The eight kinds a support list entry can be.
 */
package driver.support;

public enum SupportItemKind {
    TERMS, COPYRIGHT, PRIVACY_POLICY, SUPPORT, DRIVER_PORTAL, CALL, EMAIL, LEGAL
}
