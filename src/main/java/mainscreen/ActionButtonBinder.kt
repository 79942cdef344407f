package mainscreen

import android.app.Activity
import android.widget.TextView
import binders.ButtonBinder
import com.lanviren.taxi.driver.otaxi.R
import com.lanviren.taxi.newdriver.view.DriverMainActivity

/** A main-screen button whose text sits in a label beside or inside it: the working-radius hint (kind 1), the SOS text (kind 4). */
class ActionButtonBinder(
    val activity: DriverMainActivity,
    host: Activity,
    viewId: Int,
    textView: TextView?,
    val kind: Int,
) : ButtonBinder(host, viewId) {

    val textView: TextView = textView ?: view.findViewById(R.id.sos_button_text)

    constructor(activity: DriverMainActivity, host: Activity) : this(activity, host, R.id.sos_button, null, 4)

    override fun applyText(text: String?) {
        textView.text = text
    }
}
