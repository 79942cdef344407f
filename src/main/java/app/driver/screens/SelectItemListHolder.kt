package app.driver.screens

import android.view.View

class SelectItemListHolder : (View) -> Any {
    override fun invoke(view: View): Any = SelectItemHolder(view)

    companion object {
        @JvmField
        val INSTANCE = SelectItemListHolder()
    }
}
