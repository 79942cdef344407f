/*
 * Wraps each given view in a new RecentJobCustomerHolder; INSTANCE gives a shared creator.
 */
package app.driver.screens

import android.view.View

class DataFieldItemCreator : (View) -> Any {
    override fun invoke(view: View): Any = RecentJobCustomerHolder(view)

    companion object {
        @JvmField
        val INSTANCE = DataFieldItemCreator()
    }
}
