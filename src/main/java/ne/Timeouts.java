/*
 * Holds one mutable count of milliseconds.
 */
package ne;

public class Timeouts {
    public long millis;
}
