package mainscreen

import android.view.View
import binders.ContainerBinder
import com.lanviren.taxi.newdriver.view.DriverMainActivity

/** A main-screen panel that slides in between the two views it sits by. */
class AnimatedPanel(
    val activity: DriverMainActivity,
    view: View,
    val isPortrait: Boolean,
    val duration: Int,
    val firstNeighbour: View,
    val secondNeighbour: View,
    val kind: Int,
) : ContainerBinder(view)
