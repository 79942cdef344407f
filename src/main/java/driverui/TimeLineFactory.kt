package driverui

import android.app.Activity
import android.widget.ProgressBar
import binders.ContainerBinder

/** The time left to answer an offer, as a bar: its value is the percentage left (kind 0 instant offer, 1 scheduled job). */
class TimeLineFactory(activity: Activity, id: Int, val kind: Int) : ContainerBinder(activity, id) {
    override fun setValue(value: Any?) {
        (view as ProgressBar).progress = (value as? Number)?.toInt() ?: 0
    }
}
