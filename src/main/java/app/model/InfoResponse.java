/*
 * Holds one untyped payload field, which starts null until assigned.
 */
package app.model;

public class InfoResponse {
    public Object payload;
}
