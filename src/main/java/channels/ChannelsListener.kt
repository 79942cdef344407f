/*
 * An empty marker interface; implementers gain only the type.
 */
package channels

interface ChannelsListener
