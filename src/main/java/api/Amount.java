/*
 * Wraps one public, mutable value of any type.
 */
package api;

public class Amount {
    public Object value;
}
