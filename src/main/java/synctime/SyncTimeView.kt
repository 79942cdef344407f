/*
 * Empty marker interface that declares no members.
 */
package synctime

interface SyncTimeView
