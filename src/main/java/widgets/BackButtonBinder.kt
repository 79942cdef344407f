package widgets

import androidx.activity.OnBackPressedDispatcher
import binders.ClickableBinder

/** Makes a view the screen's back button: its click goes to the screen's back dispatcher. */
class BackButtonBinder(@JvmField val button: ClickableBinder, dispatcher: OnBackPressedDispatcher) {
    init {
        button.bind { dispatcher.onBackPressed() }
    }
}
