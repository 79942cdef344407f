/*
 * Keeps one shared app state instance that holds a mutable region.
 */
package app;

import model.RegionInfo;
import screen.AppState;

public final class DriverAppState extends AppState {
    public static final DriverAppState INSTANCE = new DriverAppState();

    public RegionInfo region;
}
