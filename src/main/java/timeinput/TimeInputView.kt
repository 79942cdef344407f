/*
 * Empty marker interface that declares no members.
 */
package timeinput

interface TimeInputView
