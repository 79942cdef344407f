package initializers

import binders.ContainerBinder
import binders.TextBinder
import com.lanviren.taxi.android.presentation.appearance.AppearanceActivity
import com.lanviren.taxi.driver.otaxi.R

/** The appearance screen's parts: 0 its title, 1 the group of theme choices. */
class ActivityInitializer(private val activity: AppearanceActivity, private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> TextBinder(activity, R.id.appearance_title)
        else -> ContainerBinder(activity, R.id.appearance_modes)
    }
}
