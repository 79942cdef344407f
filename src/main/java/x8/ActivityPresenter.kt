package x8

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Builds a screen's presenter from its factory once the screen is created. */
class ActivityPresenter(activity: ComponentActivity, factory: () -> Any) {

    val presenter by lazy(LazyThreadSafetyMode.NONE, factory)

    init {
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                presenter
            }
        })
    }
}
