/*
 * Wraps each given view in a new DriverProfileItemHolder.
 */
package app.driver.screens

import android.view.View

object DriverProfileItemHolderCreator : (View) -> Any {
    override fun invoke(view: View): Any = DriverProfileItemHolder(view)
}
