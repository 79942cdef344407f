/*
 * A single-constant enum, so INSTANCE is the only Signal value.
 */
package app.core;

public enum Signal {
    INSTANCE
}
