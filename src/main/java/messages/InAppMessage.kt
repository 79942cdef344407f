/*
 * Holds a message's text and an optional image address.
 */
package messages

class InAppMessage(val text: String, val imageUrl: String?)
