/*
 * Mutable response wrapper holding one untyped value.
 */
package driver.support;

public class SimpleResponse {
    public Object value;
}
