/*
 * Handles results as a two-argument callback whose branch is fixed by kind at construction. Kind 0
 * submits a PayloadRunnable with the count and the payload list to the background executor. Any
 * other kind reacts to a services availability result for the ServicesCheck in payload: it
 * continues the launch, shows the services error dialog, or shows an exit-only dialog. Each path
 * returns Unit.
 */
package app.services

import android.app.Dialog
import availability.AvailabilityResult
import availability.ServicesAvailability
import background.BackgroundConfig
import checks.ServicesCheck
import com.google.android.gms.common.GooglePlayServicesUtilLight
import com.lanviren.taxi.driver.otaxi.R
import dialogs.AppDialog
import dialogs.ButtonStyle
import dialogs.DialogButton
import factories.DialogFactory
import launcher.LauncherAction
import launcher.LauncherActivity
import launcher.LauncherDialog
import launcher.ServicesDialogDismissListener
import runnables.PayloadRunnable

class ServicesAvailabilityHandler(val kind: Int, val payload: Any) : (Any?, Any?) -> Any {
    override operator fun invoke(o: Any?, o1: Any?): Any {
        when (kind) {
            0 -> {
                // The cast checks the type only; the string is not used after it.
                o as String
                val count = o1 as Int
                val list = payload as List<*>
                // Any exception thrown while getting the executor or submitting is caught, so this
                // branch still returns Unit.
                try {
                    BackgroundConfig.getExecutor().execute(
                        PayloadRunnable(
                            count,
                            16,
                            list
                        )
                    )
                } catch (e: Exception) {
                }

            }

            else -> {
                val availability = o as ServicesAvailability
                val result = o1 as AvailabilityResult
                // Dispatches on the enum's position, so reordering ServicesAvailability changes
                // which branch runs.
                when (availability.ordinal) {
                    0 -> {
                        val state = payload as ServicesCheck
                        // Marks the check done before proceed, so the state already reads as
                        // checked when launching continues.
                        state.servicesChecked = true
                        state.proceed()
                    }

                    1 -> {
                        val state = payload as ServicesCheck
                        (state.activity as LauncherActivity).prepareForDialog()
                        val activity = state.activity as LauncherActivity
                        // 1024 is the request code of the error dialog
                        val dialog: Dialog = result.api.getErrorDialog(activity, result.errorCode, 1024, null)!!
                        dialog.setOnDismissListener(ServicesDialogDismissListener(state))
                        val launcher = state.activity as LauncherActivity
                        // The dialog is always built and given its listener, but it is shown only
                        // when no services dialog is already held. This keeps two dialogs from
                        // stacking.
                        if (launcher.servicesDialog == null) {
                            launcher.servicesDialog = dialog
                            dialog.show()
                        }
                    }

                    2 -> {
                        val state = payload as ServicesCheck
                        // Turns the error code into the text that is inserted into the message
                        // below.
                        val errorString = GooglePlayServicesUtilLight.getErrorString(result.errorCode)
                        val exitButton = DialogButton(
                            (state.activity as LauncherActivity).getString(R.string.General_Button_Exit),
                            ButtonStyle.SECONDARY
                        )
                        val factory = state.dialogFactory as DialogFactory
                        val activity = state.activity as LauncherActivity
                        // LauncherAction with 0 and the check state is the action passed to the
                        // dialog factory for this dialog.
                        val dialog = factory.apply(activity, activity, LauncherAction(0, state)) as AppDialog
                        val title = (state.activity as LauncherActivity)
                            .getString(R.string.Launcher_NoGooglePlayServices_Title)
                        val launcherDialog = dialog as LauncherDialog
                        launcherDialog.setTitle(title)
                        launcherDialog.setMessage(
                            (state.activity as LauncherActivity)
                                .getString(R.string.Launcher_NoGooglePlayServices_Message, errorString)
                        )
                        // The dialog gets one button, the secondary-styled Exit.
                        launcherDialog.setButtons(listOf(exitButton))
                        launcherDialog.show()
                    }

                    else -> {
                    }
                }

            }
        }

        return Unit
    }
}
