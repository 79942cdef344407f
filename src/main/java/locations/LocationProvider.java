/*
 * An interface with no members, usable only as a type.
 */
package locations;

public interface LocationProvider {
}
