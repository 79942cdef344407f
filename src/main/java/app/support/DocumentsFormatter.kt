/*
 * An empty class with no members, properties or behavior of its own.
 */
package app.support

class DocumentsFormatter
