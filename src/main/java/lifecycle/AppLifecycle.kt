package lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** The lifecycle of the screen that a binding is attached to; stopped when none is attached or it is not started. */
class AppLifecycle {

    private var listener: LifecycleOwner? = null

    val isStopped: Boolean
        get() = listener?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) != true

    fun setListener(listener: LifecycleOwner?) {
        this.listener = listener
    }
}
