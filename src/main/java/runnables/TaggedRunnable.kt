package runnables

import app.bottombar.BottomBarController

/** A bottom-bar step posted to the bar; kind 1 animates the bar out and then finishes the hide. */
class TaggedRunnable(private val duration: Int, private val kind: Int, private val controller: BottomBarController) : Runnable {
    override fun run() {
        if (kind == 1) {
            controller.view.animateOut(duration)
            controller.view.postDelayed({ controller.finishHide(duration) }, duration.toLong())
        }
    }
}
