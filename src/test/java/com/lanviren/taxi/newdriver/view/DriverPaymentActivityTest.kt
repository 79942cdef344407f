/*
 * Robolectric tests for the driver payment screen, checking that its binder fields are wired to
 * the right views and react to changes. The activity is built once per test through a field
 * initialiser, so each test sees a fresh, resumed screen. The tests cover the details arrow, the
 * rate button and waiting-indicator visibility, the paid-by buttons, and a details list filled
 * through its recycler binder.
 */
package com.lanviren.taxi.newdriver.view

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.driver.screens.PaymentStatusWaitBinder
import app.driver.screens.RateButtonBinder
import binders.ButtonBinder
import bindings.ValueBinding
import com.lanviren.taxi.driver.otaxi.R
import lists.RecyclerBinder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payment.PaymentItem
import viewbinder.ToggleBinder

@RunWith(RobolectricTestRunner::class)
class DriverPaymentActivityTest {

    /**
     * JUnit creates a new test-class instance for each test method, so this initialiser builds a
     * separate activity for every test.
     */
    private val activity = Robolectric.buildActivity(DriverPaymentActivity::class.java).setup().get()

    @Test
    fun opensWithItsBindersAndActiveIndicator() {
        assertEquals("Payment", activity.title.toString())
        assertTrue(activity.statusWait is PaymentStatusWaitBinder)
        // The waiting indicator starts active, matching a visible wait status.
        assertTrue(activity.waitingIndicator.active)
    }

    @Test
    fun detailsArrowFlipsAndExpands() {
        val toggle = activity.detailsToggle as ToggleBinder
        // The binding ignores every value; the outcome is read from the toggle's `expanded` flag
        // instead.
        toggle.bind(object : ValueBinding<Boolean> {
            override fun onValue(value: Any?) {}
        })
        val arrow = activity.findViewById<View>(R.id.driver_payment_show_details_arrow)
        arrow.performClick()
        assertTrue(toggle.expanded)
        // A non-null animation on the arrow shows the click started the flip.
        assertNotNull(arrow.animation)
    }

    @Test
    fun hiddenRateButtonKeepsItsSpace() {
        RateButtonBinder(activity).setVisible(false)
        // `INVISIBLE` rather than `GONE` means the hidden button still takes up its place in the
        // layout.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.driver_payment_status_button_rate).visibility)
    }

    @Test
    fun waitStatusTurnsIndicatorOffAndOn() {
        val status = activity.statusWait as PaymentStatusWaitBinder
        status.setVisible(false)
        // Hiding the wait status turns the indicator off, and showing it again turns it back on.
        assertFalse(activity.waitingIndicator.active)
        status.setVisible(true)
        assertTrue(activity.waitingIndicator.active)
    }

    @Test
    fun paidByButtonsAndDetailsListAreBound() {
        // Each paid-by binder is checked by the id of the view it wraps.
        assertEquals(R.id.driver_payment_paid_by_cash_button, (activity.paidByCashButton as ButtonBinder).view.id)
        assertEquals(R.id.driver_payment_paid_by_terminal_button, (activity.paidByTerminalButton as ButtonBinder).view.id)
        val details = activity.detailsList as RecyclerBinder
        // The list value is a list of lambdas, each filling one `PaymentItem` row; one lambda
        // gives one row named "Fare".
        details.setValue(listOf({ item: PaymentItem -> item.nameField.setValue("Fare"); item.valueField.setValue("12") }))
        // Idling lets the RecyclerView lay out the row before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val row = details.recyclerView.getChildAt(0)
        assertEquals("Fare", row.findViewById<TextView>(R.id.driver_payment_item_name).text.toString())
    }
}
