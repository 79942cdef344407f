package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.screens.SignInStatusViewFactory
import base.BaseActivity
import com.lanviren.taxi.driver.otaxi.R
import app.setup.SettingsContract
import util.case
import util.setContentFrame

class SignInStatusActivity : BaseActivity(), SettingsContract {

    private val downloadView by case { SignInStatusViewFactory.createDownload(this) }
    private val uploadView by case { SignInStatusViewFactory.createUpload(this) }
    private val eulaView by case { SignInStatusViewFactory.createEula(this) }
    private val errorView by case { SignInStatusViewFactory.createError(this) }
    private val waitingView by case { SignInStatusViewFactory.createWaiting(this) }
    private val regionPickerStatusView by case { SignInStatusViewFactory.createRegionPickerStatus(this) }
    private val missedBalanceView by case { SignInStatusViewFactory.createMissedBalance(this) }
    private val nearbyView by case { SignInStatusViewFactory.createNearby(this) }
    private val downloadLayoutView by case { SignInStatusViewFactory.createLayout(this) }
    private val progressView by case { SignInStatusViewFactory.createProgress(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentFrame(R.layout.sign_in_status)
    }
}
