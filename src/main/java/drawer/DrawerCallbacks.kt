package drawer

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.lanviren.taxi.newdriver.view.DriverMainActivity

/** Turns the main screen's hamburger into the arrow as the side menu slides open, and back. */
class DrawerCallbacks(val kind: Int, val activity: DriverMainActivity) : DrawerLayout.SimpleDrawerListener() {

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        activity.drawerToggle.setProgress(slideOffset.coerceIn(0f, 1f))
    }

    override fun onDrawerOpened(drawerView: View) {
        activity.drawerToggle.setProgress(1f)
    }

    override fun onDrawerClosed(drawerView: View) {
        activity.drawerToggle.setProgress(0f)
    }
}
