/*
 * Renders a sign-in status screen from a settings presenter and its view model. onCreate forces
 * the binders, subscribes to the presenter's actions so an EXIT finishes the activity, and binds
 * back, the two buttons and the demo switch so each pushes into the view model. show() then
 * redraws from view-model state. Toggling demo stores the value, writes it to settings and calls
 * show() again, which also tells the presenter which mode is active. The subscription is held in
 * stream and disposed in onDestroy.
 */
package com.lanviren.taxi.android.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import actions.ActionType
import actions.StateAction
import app.screens.SignInImageBinder
import app.screens.SignInStatusViewFactory
import base.BaseActivity
import binders.ButtonBinder
import com.lanviren.taxi.driver.otaxi.R
import app.setup.SettingsContract
import app.setup.SettingsPresenter
import app.setup.SettingsViewModel
import commands.ActionKind
import commands.ActionWrapper
import events.EmptyEvent
import io.reactivex.rxjava3.disposables.Disposable
import util.case
import util.setBackListener
import util.setContentFrame
import viewbinder.ToggleBinder

class SignInStatusActivity : BaseActivity(), SettingsContract {

    /**
     * Exposed as a plain Java field holding the Lazy itself, so callers decide when the container
     * is built.
     */
    @JvmField
    val imageContainer: Lazy<ViewGroup> = lazy(LazyThreadSafetyMode.NONE) { SignInStatusViewFactory(this, 1)() as ViewGroup }

    val presenter by case { SettingsPresenter(this) }

    /**
     * Re-reads and casts the presenter's view model on every access instead of caching it.
     */
    private val viewModel get() = presenter.viewModel as SettingsViewModel

    private var stream: Disposable? = null

    private val modeImage by case(SignInStatusViewFactory(this, 0))
    private val messageText by case(SignInStatusViewFactory(this, 2))
    private val primaryButton by case(SignInStatusViewFactory(this, 3))
    private val reconnectText by case(SignInStatusViewFactory(this, 5))
    private val secondaryButton by case(SignInStatusViewFactory(this, 6))
    private val errorTitle by case(SignInStatusViewFactory(this, 7))
    private val demoSwitch by case(SignInStatusViewFactory(this, 8))
    private val switchLabel by case(SignInStatusViewFactory(this, 9))
    private val imageContainerView by case(SignInStatusViewFactory(this, 1))
    private val progressView by case(SignInStatusViewFactory(this, 4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentFrame(R.layout.sign_in_status)
        modeImage
        messageText
        primaryButton
        reconnectText
        secondaryButton
        errorTitle
        demoSwitch
        switchLabel
        imageContainerView
        progressView
        presenter
        // Any action other than EXIT is ignored here.
        stream = presenter.createObservable().subscribe { if ((it as StateAction).type == ActionType.EXIT) finish() }
        // Back emits an empty event into the view model's output instead of finishing directly.
        setBackListener { viewModel.output.onNext(EmptyEvent.INSTANCE) }
        (primaryButton as ButtonBinder).bind { viewModel.primaryOperation.output.onNext(EmptyEvent.INSTANCE) }
        (secondaryButton as ButtonBinder).bind { viewModel.secondaryOperation.output.onNext(EmptyEvent.INSTANCE) }
        (demoSwitch as ToggleBinder).bind {
            viewModel.demoField.setValue(it)
            // Order matters: demoField is updated before show() reads it back.
            presenter.settings().setDemoMode(it as Boolean)
            show()
        }
        show()
    }

    private fun show() {
        // The stored flag picks the action: true sends DEMO_MODE and false sends PROD_MODE.
        val demo = viewModel.demoField.value as Boolean
        presenter.handleAction(ActionWrapper(if (demo) ActionKind.DEMO_MODE else ActionKind.PROD_MODE, null))
        (demoSwitch as ToggleBinder).setValue(demo)
        // A null operation leaves the button's current value untouched.
        viewModel.primaryOperation.value?.let((primaryButton as ButtonBinder)::setValue)
        viewModel.secondaryOperation.value?.let((secondaryButton as ButtonBinder)::setValue)
        (modeImage as SignInImageBinder).setValue(viewModel.modeField.value)
    }

    override fun onDestroy() {
        // Disposed before the base teardown so no EXIT action reaches the activity after
        // destruction.
        stream?.dispose()
        super.onDestroy()
    }

    override fun getContext(): Context = this
}
