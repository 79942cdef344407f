/*
 * Once the content is set, each onPostCreate calls createPresenter. The nested objects form a
 * fixed chain, services.component.appModule, whose provider supplies the Analytics object.
 */
package base

import analytics.Analytics
import android.os.Bundle
import java.util.function.Supplier

/** A screen that builds its presenter once its content is set. */
abstract class ScreenActivity<P> : BaseActivity() {

    val services = Services

    abstract fun createPresenter(): P

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        createPresenter()
    }

    object Services {
        val component = Component
    }

    object Component {
        val appModule = AppModule
    }

    object AppModule {
        val analyticsEventsLoggerProvider = Supplier<Any> { Analytics }
    }
}
