package mainscreen

import android.app.Activity
import binders.ClickableBinder
import com.lanviren.taxi.newdriver.view.DriverMainActivity

/** The working-radius +/- button used below Lollipop. */
class LegacyRadiusButton(val activity: DriverMainActivity, host: Activity, viewId: Int) : ClickableBinder(host, viewId)
