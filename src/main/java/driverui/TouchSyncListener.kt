package driverui

import android.view.MotionEvent
import android.view.View
import binders.AcceptTouchListener
import com.lanviren.taxi.newdriver.widget.SlideToActionView

/** Hands the expander's touches to whichever slider shows: accept, else start. */
class TouchSyncListener(val accept: SlideToActionView, val start: SlideToActionView) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val slider = if (accept.visibility == View.VISIBLE) accept else start
        return AcceptTouchListener.forward(v, event, slider)
    }
}
