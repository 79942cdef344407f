/*
 * An empty class; a channel request carries no fields of its own.
 */
package se;

public class ChannelRequest {
}
