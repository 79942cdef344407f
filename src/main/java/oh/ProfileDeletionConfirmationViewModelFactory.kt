package oh

import android.app.Activity
import binders.ButtonBinder
import binders.FieldBinder
import binders.TextBinder
import com.lanviren.taxi.driver.otaxi.R

/** The deletion confirmation screen's parts: 0 the title, 1 the confirmation field, 2 the confirm button. */
class ProfileDeletionConfirmationViewModelFactory(private val activity: Activity, private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> TextBinder(activity, R.id.profile_deletion_confirmation_title)
        1 -> FieldBinder(activity, R.id.profile_deletion_confirmation_input)
        else -> ButtonBinder(activity, R.id.profile_deletion_confirmation_button)
    }
}
