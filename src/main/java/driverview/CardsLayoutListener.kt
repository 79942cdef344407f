package driverview

import android.view.View
import com.lanviren.taxi.newdriver.view.DriverOnTheWayActivity

/** Keeps the map's bottom padding at the height of the cards laid over it. */
class CardsLayoutListener(val kind: Int, val activity: DriverOnTheWayActivity) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        val height = bottom - top
        if (height != oldBottom - oldTop) activity.mapFragment.onStateChanged { it.setPadding(0, 0, 0, height) }
    }
}
