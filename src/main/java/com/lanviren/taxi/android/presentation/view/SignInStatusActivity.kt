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

    @JvmField
    val imageContainer: Lazy<ViewGroup> = lazy(LazyThreadSafetyMode.NONE) { SignInStatusViewFactory(this, 1)() as ViewGroup }

    val presenter by case { SettingsPresenter(this) }

    private val viewModel get() = presenter.viewModel as SettingsViewModel

    private var stream: Disposable? = null

    private val downloadView by case(SignInStatusViewFactory(this, 0))
    private val uploadView by case(SignInStatusViewFactory(this, 2))
    private val eulaView by case(SignInStatusViewFactory(this, 3))
    private val errorView by case(SignInStatusViewFactory(this, 5))
    private val waitingView by case(SignInStatusViewFactory(this, 6))
    private val regionPickerStatusView by case(SignInStatusViewFactory(this, 7))
    private val missedBalanceView by case(SignInStatusViewFactory(this, 8))
    private val nearbyView by case(SignInStatusViewFactory(this, 9))
    private val downloadLayoutView by case(SignInStatusViewFactory(this, 1))
    private val progressView by case(SignInStatusViewFactory(this, 4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentFrame(R.layout.sign_in_status)
        downloadView
        uploadView
        eulaView
        errorView
        waitingView
        regionPickerStatusView
        missedBalanceView
        nearbyView
        downloadLayoutView
        progressView
        presenter
        stream = presenter.createObservable().subscribe { if ((it as StateAction).type == ActionType.EXIT) finish() }
        setBackListener { viewModel.output.onNext(EmptyEvent.INSTANCE) }
        (eulaView as ButtonBinder).bind { viewModel.primaryOperation.output.onNext(EmptyEvent.INSTANCE) }
        (waitingView as ButtonBinder).bind { viewModel.secondaryOperation.output.onNext(EmptyEvent.INSTANCE) }
        (missedBalanceView as ToggleBinder).bind {
            viewModel.demoField.setValue(it)
            presenter.settings().setDemoMode(it as Boolean)
            show()
        }
        show()
    }

    private fun show() {
        val demo = viewModel.demoField.value as Boolean
        presenter.handleAction(ActionWrapper(if (demo) ActionKind.DEMO_MODE else ActionKind.PROD_MODE, null))
        (missedBalanceView as ToggleBinder).setValue(demo)
        viewModel.primaryOperation.value?.let((eulaView as ButtonBinder)::setValue)
        viewModel.secondaryOperation.value?.let((waitingView as ButtonBinder)::setValue)
        (downloadView as SignInImageBinder).setValue(viewModel.modeField.value)
    }

    override fun onDestroy() {
        stream?.dispose()
        super.onDestroy()
    }

    override fun getContext(): Context = this
}
