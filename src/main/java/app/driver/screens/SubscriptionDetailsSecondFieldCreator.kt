/*
 * Wraps each given view in a SubscriptionDetailsFieldHolder, as the first field creator also does;
 * INSTANCE gives a shared creator.
 */
package app.driver.screens

import android.view.View

class SubscriptionDetailsSecondFieldCreator : (View) -> Any {
    override fun invoke(view: View): Any = SubscriptionDetailsFieldHolder(view)

    companion object {
        @JvmField
        val INSTANCE = SubscriptionDetailsSecondFieldCreator()
    }
}
