/*
 * A final empty class with no fields or methods, carrying no data.
 */
package app.graphics;

public final class Icon {
}
