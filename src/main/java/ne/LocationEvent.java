/*
 * An event class with no fields or methods of its own.
 */
package ne;

public class LocationEvent {
}
