/*
 * Location status values; FAKE_LOCATION_DETECTED is the only one defined.
 */
package dm;

public enum LocationStatus {
    FAKE_LOCATION_DETECTED
}
