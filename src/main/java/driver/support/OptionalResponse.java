/*
 * Mutable response wrapper holding one untyped value, which may be null.
 */
package driver.support;

public class OptionalResponse {
    public Object value;
}
