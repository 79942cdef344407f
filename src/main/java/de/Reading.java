/*
 * Mutable record of an integer code and a payload of any type.
 */
package de;

public class Reading {
    public int code;
    public Object payload;
}
