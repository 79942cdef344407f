package widgets

import android.view.View
import androidx.activity.OnBackPressedDispatcher
import binders.ClickableBinder

/** A back button: its click goes through the screen's back dispatcher. */
class BackButtonBinder(val button: ClickableBinder, dispatcher: OnBackPressedDispatcher) {
    init {
        button.clickListener = View.OnClickListener { dispatcher.onBackPressed() }
    }
}
