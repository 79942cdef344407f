package widgets

import binders.ClickableBinder

/** Makes a view the screen's back button: its click runs the screen's Back. */
class BackButtonBinder(@JvmField val button: ClickableBinder, back: Runnable) {
    init {
        button.bind { back.run() }
    }
}
