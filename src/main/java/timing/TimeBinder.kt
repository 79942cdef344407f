package timing

import android.text.format.DateFormat
import android.view.View
import binders.TextBinder
import java.util.Date

/** Shows a time (a Date or epoch milliseconds) in the device's time format. */
class TimeBinder(parent: View, id: Int) : TextBinder(parent, id) {
    override fun setValue(value: Any?) {
        val date = when (value) {
            is Date -> value
            is Long -> Date(value)
            else -> null
        }
        super.setValue(if (date == null) value else DateFormat.getTimeFormat(view.context).format(date))
    }
}
