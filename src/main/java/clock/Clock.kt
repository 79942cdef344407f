/*
 * An interface declaring no members; implementers share only its type.
 */
package clock

interface Clock
