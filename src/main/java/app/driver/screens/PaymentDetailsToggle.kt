/*
 * Binds the payment details button as a toggle and flips its arrow icon with an animation whenever
 * the expanded state changes.
 */
package app.driver.screens

import actions.IndexedAction as ActionHandler
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import viewbinder.ToggleBinder
import bindings.ValueBinding
import clicks.ActionClickListener as ClickListener
import com.lanviren.taxi.driver.otaxi.R
import com.lanviren.taxi.newdriver.view.DriverPaymentActivity

internal class PaymentDetailsToggle(activity: DriverPaymentActivity) : ToggleBinder(activity, R.id.driver_payment_show_details_button) {

    val arrow = activity.findViewById<ImageView>(R.id.driver_payment_show_details_arrow)

    override fun bind(binding: ValueBinding<Boolean>) {
        this.binding = binding
        // Arrow taps also reach this toggle, wrapped in an IndexedAction.
        arrow.setOnClickListener(ClickListener(ActionHandler(29, this)))
    }

    override fun setExpanded(isExpanded: Boolean?) {
        // Acts only on a real change, so a repeated value, e.g. false while collapsed, starts no
        // animation.
        if (expanded != (isExpanded ?: false)) {
            // Null counts as collapsed.
            expanded = isExpanded ?: false
            animateArrow()
        }
    }

    override fun animateArrow() {
        // Negates the field that was just updated: expanding picks the counter-clockwise
        // animation, and collapsing picks the clockwise one.
        val isExpanded = !expanded
        val animation = AnimationUtils.loadAnimation(
            arrow.context,
            if(isExpanded) R.anim.flip_up_down_clockwise else R.anim.flip_down_up_counter_clockwise
        )
        arrow.startAnimation(
            animation
        )
    }

    override fun setValue(value: Any?) {
        setExpanded(value as Boolean?)
    }

    override fun setVisible(isVisible: Boolean) {
        // INVISIBLE keeps the button's layout space, so hiding it does not shift nearby views.
        view.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }
}
