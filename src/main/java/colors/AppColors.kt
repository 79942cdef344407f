/*
 * An interface declaring no members; implementers share only its type.
 */
package colors

interface AppColors
