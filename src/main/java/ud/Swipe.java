/*
 * Empty class with no fields or methods.
 */
package ud;

public class Swipe {
}
