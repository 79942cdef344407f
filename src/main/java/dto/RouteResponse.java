/*
 * Holds one untyped, mutable route field as a plain record with no logic.
 */
package dto;

public class RouteResponse {
    public Object route;
}
