/*
 * Runs the payment screen. onCreate sets the layout and the toolbar title, gives a
 * WaitingIndicator its two colors and the status-wait view, then reads every LazyInit-delegated
 * view property once. The indicator is active only between onStart and onStop, and onDestroy turns
 * it off and detaches its view.
 */
package com.lanviren.taxi.newdriver.view

import android.os.Bundle
import base.BaseActivity
import com.lanviren.taxi.driver.otaxi.R
import colors.ContextColors as ResourceColors
import app.driver.screens.PaymentViewFactory as PaymentViewInitializer
import payment.DriverPaymentView
import ui.ActivityViews
import ui.LazyInit
import views.WaitingIndicator

class DriverPaymentActivity : BaseActivity(), DriverPaymentView {

    /**
     * Exists from construction. Its colors and view are set in onCreate, and each later change of
     * active is followed by update().
     */
    @JvmField
    val waitingIndicator = WaitingIndicator()
    /**
     * Each property is backed by PaymentViewInitializer with its own index. The indices do not
     * follow declaration order.
     */
    val infoIcon by LazyInit.create(PaymentViewInitializer(this, 6))
    val infoText by LazyInit.create(PaymentViewInitializer(this, 7))
    val totalText by LazyInit.create(PaymentViewInitializer(this, 12))
    val tripCostButton by LazyInit.create(PaymentViewInitializer(this, 11))
    val detailsToggle by LazyInit.create(PaymentViewInitializer(this, 8))
    val discountText by LazyInit.create(PaymentViewInitializer(this, 2))
    val detailsList by LazyInit.create(PaymentViewInitializer(this, 1))
    val extraButton by LazyInit.create(PaymentViewInitializer(this, 3))
    val confirmButton by LazyInit.create(PaymentViewInitializer(this, 0))
    val paidByCashButton by LazyInit.create(PaymentViewInitializer(this, 4))
    val paidByTerminalButton by LazyInit.create(PaymentViewInitializer(this, 5))
    val statusErrorText by LazyInit.create(PaymentViewInitializer(this, 9))
    val statusWait by LazyInit.create(PaymentViewInitializer(this, 10))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityViews.setContentLayout(this, R.layout.driver_payment)

        // Set after the layout, in the same call sequence as the indicator setup.
        toolbar().setTitle(getString(R.string.Payment_Title))

        waitingIndicator.firstColor = ResourceColors.getColor(this, R.color.driver_payment_waiting_first_color)
        waitingIndicator.secondColor = ResourceColors.getColor(this, R.color.driver_payment_waiting_second_color)
        waitingIndicator.view = findViewById(R.id.driver_payment_status_wait)
        // Reads every delegated property once, after the layout exists, in the order listed here
        // rather than declaration order. Only the reads matter; the list is not kept.
        listOf(confirmButton, detailsList, discountText, extraButton, paidByCashButton, paidByTerminalButton, infoIcon,
            infoText, detailsToggle, statusErrorText, statusWait, tripCostButton, totalText)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The indicator is turned off and updated while its view is still set; only then is the
        // view cleared, so the indicator holds no reference to the destroyed activity's view.
        waitingIndicator.active = false
        waitingIndicator.update()
        waitingIndicator.view = null
    }

    override fun onStart() {
        super.onStart()
        // Turned on at start and off again in onStop, so the indicator is active only while the
        // activity is started.
        waitingIndicator.active = true
        waitingIndicator.update()
    }

    override fun onStop() {
        super.onStop()
        waitingIndicator.active = false
        waitingIndicator.update()
    }

}
