/*
 * An empty class with no fields or methods, carrying no data.
 */
package app.feed;

public class FeedItem {
}
