package driverui

import android.view.View

/** Once laid out, a touch expander (kinds 0 and 2) is raised above its siblings so that it gets the touches. */
class PreDrawAction(val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        view.bringToFront()
    }
}
