/*
 * Gives actions.UiAction a second name; it creates no new type.
 */
package touch

typealias TouchAction = actions.UiAction
