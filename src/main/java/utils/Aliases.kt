/*
 * Gives ui.ActivityViews and ui.LazyInit second names in the utils package.
 */
package utils

typealias LayoutUtils = ui.ActivityViews

typealias LazyUtils = ui.LazyInit
