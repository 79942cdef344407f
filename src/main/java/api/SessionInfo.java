/*
 * Wraps one public, mutable value of any type.
 */
package api;

public class SessionInfo {
    public Object value;
}
