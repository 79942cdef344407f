/*
 * Gives ActivityViews and LazyInit second names within this package.
 */
package um

typealias LayoutUtils = ui.ActivityViews

typealias LazyUtils = ui.LazyInit
