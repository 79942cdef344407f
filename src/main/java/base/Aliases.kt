/*
 * Both aliases name BaseActivity itself, so neither adds a separate type.
 */
package base

typealias BaseLauncherActivity = BaseActivity

typealias BaseSyncActivity = BaseActivity
