package com.lanviren.taxi.android.presentation.view

import android.content.IntentFilter
import android.os.Bundle
import android.telephony.TelephonyManager
import app.screens.IdentityCodeViewFactory
import base.BaseActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.lanviren.taxi.driver.otaxi.R
import device.PhoneStateReceiver
import identitycode.IdentityCodeContract
import kotlin.LazyThreadSafetyMode
import sms.SmsReceiverHelper
import util.setContent
import widget.Button

class IdentityCodeActivity : BaseActivity(), IdentityCodeContract {

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { IdentityCodeViewFactory.create(this) }
    private val navigator by lazy(LazyThreadSafetyMode.NONE) { IdentityCodeViewFactory.createNavigator(this) }
    private val presenter by lazy(LazyThreadSafetyMode.NONE) { IdentityCodeViewFactory.createPresenter(this) }
    private val interactor by lazy(LazyThreadSafetyMode.NONE) { IdentityCodeViewFactory.createInteractor(this) }
    private val buttonView by lazy(LazyThreadSafetyMode.NONE) { IdentityCodeViewFactory.createButton(this) }

    private val smsHelper = SmsReceiverHelper(this) { presenter.onSmsReceived(it) }
    private val phoneStateReceiver by lazy { PhoneStateReceiver(this) }

    override fun createButton(): Button {
        return buttonView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(R.layout.identity_code)
        interactor.start()

        val smsClient = SmsRetriever.getClient(smsHelper.activity)
        smsClient.startSmsUserConsent(null)
        smsHelper.activity.registerReceiver(smsHelper.receiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null)

        registerReceiver(phoneStateReceiver, IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED))
    }

    override fun onDestroy() {
        super.onDestroy()
        smsHelper.activity.unregisterReceiver(smsHelper.receiver)
        unregisterReceiver(phoneStateReceiver)
    }
}
