package base

import actions.UiAction
import android.app.Activity
import android.os.Bundle
import controllers.ScreenController
import io.reactivex.rxjava3.subjects.PublishSubject
import androidx.appcompat.app.AppCompatActivity
import logging.Logger

/** Base of every screen: binds the screen to the app state and carries the title and UI-action helpers. */
open class BaseActivity : AppCompatActivity() {

    var appBinding = AppBinding(this)

    val logger: Logger = Logger.forClass(javaClass)

    /** UI actions that the screen's presenter reads. */
    val uiActions: PublishSubject<UiAction> = PublishSubject.create()

    var screenController: ScreenController?
        get() = appBinding.controller
        set(value) {
            appBinding.controller = value
        }

    /** The title helpers: setTitle reaches the toolbar that the content helpers set as the action bar. */
    val toolbarHelper: Activity
        get() = this

    fun actionBarHelper(): Activity = this

    fun toolbar(): Activity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appBinding.attach(this, savedInstanceState)
    }

    override fun onDestroy() {
        appBinding.app?.appBindings()?.unregister(appBinding)
        super.onDestroy()
    }

    fun dispatch(action: UiAction) {
        uiActions.onNext(action)
    }
}
