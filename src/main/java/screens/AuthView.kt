package screens

import android.app.Activity
import android.content.Context
import screen.DialogButton
import screen.DialogType
import view.ScreenView

/** The phone sign-in screen as its presenter sees it. */
interface AuthView : ScreenView {
    override fun getContext(): Context = this as Context

    override fun showDialog(tag: String?, type: DialogType?, title: String?, message: String?, buttons: List<DialogButton>?) {}

    override fun close() = (this as Activity).finish()
}
