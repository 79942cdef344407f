package driverview

import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.lanviren.taxi.newdriver.view.DriverOnTheWayActivity

/** Zooms the map all the way in (kind 0) or out (kind 1). */
class ZoomLongClickListener(val activity: DriverOnTheWayActivity, val kind: Int) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        activity.mapFragment.onStateChanged {
            it.animateCamera(CameraUpdateFactory.zoomTo(if (kind == 0) it.maxZoomLevel else it.minZoomLevel))
        }
        return true
    }
}
