/*
 * Enumerates four social networks known to the support code.
 */
package driver.support;

public enum SocialNetwork {
    FACEBOOK, TWITTER, INSTAGRAM, VK
}
