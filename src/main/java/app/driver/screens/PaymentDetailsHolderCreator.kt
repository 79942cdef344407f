/*
 * Wraps each given view in a new PaymentItemHolder.
 */
package app.driver.screens

import android.view.View

object PaymentDetailsHolderCreator : (View) -> Any {
    override fun invoke(view: View): Any = PaymentItemHolder(view)
}
