/*
 * An interface with no members, usable only as a type.
 */
package nf

interface ChatView
