/*
 * Empty marker interface that declares no members.
 */
package viewimage

interface ViewImageContract
