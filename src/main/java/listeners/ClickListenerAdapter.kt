/*
 * Lets listener code name clicks.ActionClickListener under another name.
 */
package listeners

typealias ClickListenerAdapter = clicks.ActionClickListener
