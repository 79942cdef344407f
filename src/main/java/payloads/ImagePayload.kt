/*
 * An empty class with no members; it carries only its type.
 */
package payloads

class ImagePayload
