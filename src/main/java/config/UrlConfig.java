/*
 * Keeps the URL strings passed to it as an array, in order.
 */
package config;

public class UrlConfig {
    public final String[] urls;

    public UrlConfig(String... urls) {
        this.urls = urls;
    }
}
