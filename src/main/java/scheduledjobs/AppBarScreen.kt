/*
 * An empty interface; implementing it only gives a screen the AppBarScreen type.
 */
package scheduledjobs

interface AppBarScreen
