/*
 * Mutable holder of one untyped value, read by Converters.toItem.
 */
package domain;

public class Entry {
    public Object value;
}
