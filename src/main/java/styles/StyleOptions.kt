/*
 * An empty class with no options or members of its own.
 */
package styles

class StyleOptions
