/*
 * A single-constant enum that gives one shared value to events carrying no data.
 */
package events;

public enum EmptyEvent {
    INSTANCE
}
