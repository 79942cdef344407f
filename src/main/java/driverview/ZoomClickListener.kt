package driverview

import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.lanviren.taxi.newdriver.view.DriverOnTheWayActivity

/** Zooms the map in one step (kind 0) or out (kind 1). */
class ZoomClickListener(val activity: DriverOnTheWayActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.mapFragment.onStateChanged {
            it.animateCamera(if (kind == 0) CameraUpdateFactory.zoomIn() else CameraUpdateFactory.zoomOut())
        }
    }
}
