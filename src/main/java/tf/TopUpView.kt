/*
 * Empty marker interface that declares no members.
 */
package tf

interface TopUpView
