package mainscreen

import android.view.View
import com.lanviren.taxi.newdriver.view.DriverMainActivity
import viewbinder.ToggleBinder

/** A map layer button (heat map, drivers): a tap toggles it, and it shows its state as activated. */
class MapToggleButton(val activity: DriverMainActivity, val viewId: Int, view: View, val kind: Int) : ToggleBinder(view)
