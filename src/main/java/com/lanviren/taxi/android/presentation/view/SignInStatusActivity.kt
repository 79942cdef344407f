package com.lanviren.taxi.android.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import app.screens.SignInStatusViewFactory
import base.BaseActivity
import com.lanviren.taxi.driver.otaxi.R
import app.setup.SettingsContract
import app.setup.SettingsPresenter
import util.case
import util.setContentFrame

class SignInStatusActivity : BaseActivity(), SettingsContract {

    @JvmField
    val imageContainer: Lazy<ViewGroup> = lazy(LazyThreadSafetyMode.NONE) { SignInStatusViewFactory(this, 1)() as ViewGroup }

    private val presenter by case { SettingsPresenter(this) }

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
    }

    override fun getContext(): Context = this
}
