/*
 * An empty class with no fields or methods, carrying no data.
 */
package app.model;

public class Summary {
}
