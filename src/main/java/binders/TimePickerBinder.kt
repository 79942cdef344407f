package binders

import android.app.Activity
import android.widget.TimePicker
import com.lanviren.taxi.driver.otaxi.R

/** The screen's 24-hour time picker (id time_picker); its value is minutes since midnight. */
class TimePickerBinder(activity: Activity) : ContainerBinder(activity, R.id.time_picker) {

    init {
        (view as TimePicker).setIs24HourView(true)
    }

    override fun setValue(value: Any?) {
        val minutes = value as? Int ?: return
        (view as TimePicker).hour = minutes / 60
        (view as TimePicker).minute = minutes % 60
    }
}
