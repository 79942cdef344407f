/*
 * Forwards each touch on the listened view to the slider. The event is copied, shifted by the
 * difference between the two views' x and y positions, dispatched, and then the copy is recycled.
 */
package binders

import android.view.MotionEvent
import android.view.View
import com.lanviren.taxi.newdriver.widget.SlideToActionView

/** Kind 1: touches on the instant offer's expander move its accept slider. */
class AcceptTouchListener(val kind: Int, val slider: SlideToActionView) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent) = forward(v, event, slider)

    companion object {
        fun forward(from: View, event: MotionEvent, to: View): Boolean {
            val moved = MotionEvent.obtain(event)
            moved.offsetLocation(from.x - to.x, from.y - to.y)
            val handled = to.dispatchTouchEvent(moved)
            moved.recycle()
            return handled
        }
    }
}
