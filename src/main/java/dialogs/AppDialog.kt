/*
 * Gathers title, message and buttons through setters and builds an AlertDialog from them only in
 * show, so setters called after show do not change that dialog.
 */
package dialogs

import android.app.AlertDialog
import android.content.Context

/** A dialog with a title, a message and buttons; a click on a button runs [onClick]. */
open class AppDialog(private val context: Context, private val onClick: Runnable) {
    private var title = ""
    private var message = ""
    private var buttons = emptyList<DialogButton>()

    fun setTitle(title: String) {
        this.title = title
    }

    fun setMessage(message: String) {
        this.message = message
    }

    fun setButtons(buttons: List<DialogButton>) {
        this.buttons = buttons
    }

    fun show(): AlertDialog {
        // Not cancelable, so back presses and outside taps do not close it.
        val builder = AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(false)
        for (button in buttons) {
            builder.setNegativeButton(button.text) { _, _ -> onClick.run() }
        }
        return builder.show()
    }
}
