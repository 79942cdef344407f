/*
 * An empty interface; it only marks a launcher screen by type.
 */
package screen

interface LauncherScreen
