/*
 * Makes ViewAction another name for actions.UiAction, so the two names denote one type.
 */
package events

typealias ViewAction = actions.UiAction
