/*
 * Empty request; the screen presenter's onStart passes a new one to loadData.
 */
package data;

public final class LoadRequest {
}
