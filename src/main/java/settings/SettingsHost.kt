/*
 * An empty interface; it only marks a settings host by type.
 */
package settings

interface SettingsHost
