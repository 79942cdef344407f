/*
 * Empty marker interface for data providers; Storage implements it.
 */
package data;

public interface DataSource {
}
