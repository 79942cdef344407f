/*
 * Four insets, left, top, right and bottom, compared by value as a data class.
 */
package binder

data class Padding(val left: Int, val top: Int, val right: Int, val bottom: Int)
