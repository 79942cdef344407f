/*
 * Wraps each given view in a new SelectItemHolder; INSTANCE gives a shared creator.
 */
package app.driver.screens

import android.view.View

class SelectItemCreator : (View) -> Any {
    override fun invoke(view: View): Any = SelectItemHolder(view)

    companion object {
        @JvmField
        val INSTANCE = SelectItemCreator()
    }
}
