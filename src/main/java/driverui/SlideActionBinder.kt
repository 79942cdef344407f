package driverui

import binders.ButtonBinder
import com.lanviren.taxi.newdriver.widget.SlideToActionView

/** A scheduled job's accept (kind 0) or start (kind 1) slider: its value is its text, a full slide is its click. */
class SlideActionBinder(val slideView: SlideToActionView, val kind: Int) : ButtonBinder(slideView) {
    override fun applyText(text: String?) {
        slideView.setText(text)
    }
}
