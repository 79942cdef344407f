/*
 * Mutable holder of one untyped summary value.
 */
package domain;

public class Summary {
    public Object value;
}
