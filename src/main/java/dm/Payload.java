/*
 * Mutable wrapper around an untyped items value.
 */
package dm;

public class Payload {
    public Object items;
}
