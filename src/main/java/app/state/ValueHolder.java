/*
 * Holds one untyped value field, null until a caller assigns it.
 */
package app.state;

public class ValueHolder {
    public Object value;
}
