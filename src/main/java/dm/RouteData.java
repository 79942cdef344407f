/*
 * Mutable wrapper around an untyped route object.
 */
package dm;

public class RouteData {
    public Object route;
}
