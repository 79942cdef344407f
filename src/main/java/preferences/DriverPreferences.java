/*
 * Holds a radius; copy returns a separate instance carrying the same value.
 */
package preferences;

public class DriverPreferences {
    public long radius;

    public DriverPreferences copy() {
        DriverPreferences copy = new DriverPreferences();
        copy.radius = radius;
        return copy;
    }
}
