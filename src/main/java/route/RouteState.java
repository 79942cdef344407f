package route;

/** A fetched route; also the fetch result of ConditionalFetchFunction (data and meta). */
public class RouteState {
    public static final RouteState EMPTY = new RouteState(null);

    public final Object route;
    public Object data;
    public Object meta;

    public RouteState(Object route) {
        this.route = route;
    }
}
