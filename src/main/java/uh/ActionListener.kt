/*
 * Listener with one no-argument method, so a Kotlin lambda can stand in for it.
 */
package uh

fun interface ActionListener {
    fun onAction()
}
