package driverui

import com.lanviren.taxi.newdriver.widget.SlideToActionView

/** Pads both sliders' bottoms by the window's bottom inset, so that they stay in step. */
class SlideSyncListener(val start: SlideToActionView, val accept: SlideToActionView) : (Int) -> Any? {
    override fun invoke(insetBottom: Int): Any? {
        start.setPadding(0, 0, 0, insetBottom)
        accept.setPadding(0, 0, 0, insetBottom)
        return null
    }
}
