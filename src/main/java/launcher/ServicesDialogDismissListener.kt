package launcher

import android.content.DialogInterface
import checks.ServicesCheck

/** Forgets the launcher's services dialog once it closes, so that the next check may show one again. */
class ServicesDialogDismissListener(private val state: ServicesCheck) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        (state.activity as LauncherActivity).servicesDialog = null
    }
}
