/*
 * Carries one route state, which is null until set.
 */
package app.dispatch;

import route.RouteState;

public class DispatchEvent {
    public RouteState routeState;
}
