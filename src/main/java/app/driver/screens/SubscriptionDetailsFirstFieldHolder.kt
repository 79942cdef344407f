package app.driver.screens

import android.view.View

class SubscriptionDetailsFirstFieldHolder : (View) -> Any {
    override fun invoke(view: View): Any = SubscriptionDetailsFieldHolder(view)

    companion object {
        @JvmField
        val INSTANCE = SubscriptionDetailsFirstFieldHolder()
    }
}
