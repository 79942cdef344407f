package binders

import android.widget.CompoundButton
import com.lanviren.taxi.newdriver.view.DriverFloatingButtonActivity
import settings.FloatingButtonSettings

/** The check listeners of the driver screens; kind 1 stores the floating-button switch. */
class ListenerAdapter(private val kind: Int, private val activity: DriverFloatingButtonActivity) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (kind) {
            1 -> FloatingButtonSettings.setEnabled(activity, isChecked)
        }
    }
}
