/*
 * Mutable holder for one value of any type, null until set.
 */
package ta;

public class OptionalHolder {
    public Object value;
}
