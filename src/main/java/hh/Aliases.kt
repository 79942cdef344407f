/*
 * Gives base.BaseActivity two further names here, and base.ProgressDialog one.
 */
package hh

typealias BaseActivity = base.BaseActivity

typealias ProfileBaseActivity = base.BaseActivity

typealias ProgressDialog = base.ProgressDialog
