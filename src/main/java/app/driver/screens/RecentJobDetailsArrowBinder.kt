/*
 * Drives the expand arrow of the recent job details. It is a toggle whose Boolean value picks a
 * flip animation on each change, while the surrounding container receives the click, visibility
 * and enabled state. setValue goes through setChecked, which stores the value before calling
 * refreshState, so the animation is chosen from the new value.
 */
package app.driver.screens

import android.view.View
import android.view.animation.AnimationUtils
import viewbinder.ToggleBinder
import callbacks.ValueCallback as ItemBinding
import clicks.ActionClickListener as ClickListener
import com.lanviren.taxi.driver.otaxi.R
import com.lanviren.taxi.newdriver.view.DriverRecentOrderActivity
import views.setVisible

class RecentJobDetailsArrowBinder(
    activity: DriverRecentOrderActivity,
    val containerView: View,
) : ToggleBinder(activity, R.id.driver_recent_job_details_arrow) {

    /**
     * With value true, toOpen is false and the counter-clockwise down-up flip plays; with value
     * false, the clockwise up-down flip plays.
     */
    override fun refreshState() {
        val toOpen = !value
        view.startAnimation(
            AnimationUtils.loadAnimation(
                view.context,
                if (toOpen) R.anim.flip_up_down_clockwise else R.anim.flip_down_up_counter_clockwise
            )
        )
    }

    override fun setValue(value: Any?) {
        // Any value that is not a Boolean or null fails the cast with ClassCastException.
        setChecked(value as Boolean?)
    }

    override fun setChecked(checked: Boolean?) {
        if (value != checked) {
            // A null argument is stored as false.
            value = checked ?: false
            refreshState()
        }
    }

    override fun bind(model: ItemBinding?) {
        super.bind(model)
        // Clicks anywhere on the container run the inherited toggleAction, not only taps on the
        // arrow itself.
        containerView.setOnClickListener(ClickListener(toggleAction))
    }

    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        // The container is shown and hidden together with the arrow.
        containerView.setVisible(visible)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        containerView.isEnabled = enabled
    }
}
