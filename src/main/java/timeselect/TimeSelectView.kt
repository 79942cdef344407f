/*
 * Empty marker interface that declares no members.
 */
package timeselect

interface TimeSelectView
