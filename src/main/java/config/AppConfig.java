/*
 * Shared single instance exposing a fixed ping interval of 30000.
 */
package config;

public final class AppConfig {
    public static final AppConfig INSTANCE = new AppConfig();

    public final long pingInterval = 30000L;
}
