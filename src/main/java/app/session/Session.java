/*
 * An empty class; ContentService keeps one in a field that starts null.
 */
package app.session;

public class Session {
}
