package oh

import android.app.Activity
import binders.ButtonBinder
import binders.TextBinder
import com.lanviren.taxi.driver.otaxi.R

/** The profile deletion screen's parts: 0 the title, 1 the message, 2 the delete button. */
class ProfileDeletionViewModelFactory(private val activity: Activity, private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> TextBinder(activity, R.id.profile_deletion_title)
        1 -> TextBinder(activity, R.id.profile_deletion_message)
        else -> ButtonBinder(activity, R.id.profile_deletion_button)
    }
}
