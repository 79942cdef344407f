/*
 * An empty interface; its implementers are screen actions by type alone.
 */
package screen;

public interface Action {
}
