/*
 * Wraps one public, mutable value of any type.
 */
package api;

public class GeoResult {
    public Object value;
}
