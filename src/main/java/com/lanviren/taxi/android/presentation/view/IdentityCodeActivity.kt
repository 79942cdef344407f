/*
 * Drives phone-code verification through a presenter, built for the phone number in the intent,
 * that checks codes typed into the field or delivered by SMS. onCreate sets the layout, binds the
 * field so a full-length code triggers verify, and starts the progress binder. It then asks the
 * SMS retriever for user consent and registers receivers for retrieved messages and phone state,
 * both of which onDestroy unregisters. The presenter answers through onScreenEvent by toggling
 * progress, showing an error or finishing on success.
 */
package com.lanviren.taxi.android.presentation.view

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.telephony.TelephonyManager
import app.deferred.DeferredBinder
import app.errors.ErrorBinder
import app.screens.IdentityCodeViewFactory
import binders.ContainerBinder
import binders.FieldBinder
import base.BaseActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.lanviren.taxi.driver.otaxi.R
import device.PhoneStateReceiver
import errors.VerificationError
import events.CodeVerificationEvent
import identitycode.IdentityCodeContract
import kotlin.LazyThreadSafetyMode
import model.VerificationChannel
import screen.DialogButton
import screen.DialogType
import sms.SmsReceiverHelper
import util.setContent
import verify.CodeEntryPresenter
import verify.VerificationRequest
import widget.Button

class IdentityCodeActivity : BaseActivity(), IdentityCodeContract {

    private val actionBarBinder by lazy(LazyThreadSafetyMode.NONE, IdentityCodeViewFactory(this, 0))
    private val codeField by lazy(LazyThreadSafetyMode.NONE, IdentityCodeViewFactory(this, 1))
    /**
     * A missing phone extra is passed on as an empty string, and the request always names the
     * server SMS channel.
     */
    private val presenter by lazy(LazyThreadSafetyMode.NONE) { CodeEntryPresenter(this, VerificationRequest(intent.getStringExtra("phone") ?: "", VerificationChannel.SERVER_SMS)) }
    private val progress by lazy(LazyThreadSafetyMode.NONE) { IdentityCodeViewFactory(this, 3)() as DeferredBinder }
    private val buttonView by lazy(LazyThreadSafetyMode.NONE) { IdentityCodeViewFactory(this, 2)() as Button }
    private val errorView by lazy(LazyThreadSafetyMode.NONE) { IdentityCodeViewFactory(this, 5)() as ErrorBinder }

    /**
     * Built with the activity at construction; its callback reads presenter only when a message
     * arrives, which creates the lazy presenter if it does not exist yet.
     */
    private val smsHelper = SmsReceiverHelper(this) { presenter.onSmsReceived(it) }
    private val phoneStateReceiver by lazy { PhoneStateReceiver(this) }

    /**
     * Returns the same lazily built button on every call.
     */
    override fun createButton(): Button {
        return buttonView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(R.layout.identity_code)
        actionBarBinder
        // The sign-in service issues four-digit codes.
        (codeField as FieldBinder).bind { code -> if ((code as String).length == 4) presenter.verify(code) }
        buttonView
        progress.start()
        presenter

        val smsClient = SmsRetriever.getClient(smsHelper.activity)
        // Passing no sender lets the retriever offer a consent prompt for a matching message from
        // any number.
        smsClient.startSmsUserConsent(null)
        // Only broadcasts from holders of the retriever's send permission reach the helper's
        // receiver.
        smsHelper.activity.registerReceiver(smsHelper.receiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED)

        registerReceiver(phoneStateReceiver, IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED))
    }

    /**
     * Unregisters both receivers registered in onCreate; unregisterReceiver throws for a receiver
     * that is not registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        smsHelper.activity.unregisterReceiver(smsHelper.receiver)
        unregisterReceiver(phoneStateReceiver)
    }

    override fun getContext(): Context = this

    override fun onScreenEvent(event: Enum<*>, payload: Any?) {
        when (event) {
            // Progress shows only when the payload is exactly true; false or null hides it.
            CodeVerificationEvent.SHOW_PROGRESS -> (progress.binder as ContainerBinder).setVisible(payload == true)
            CodeVerificationEvent.SHOW_VERIFICATION_ERROR -> errorView.setValue((payload as VerificationError).text(this))
            // Successful verification closes the screen.
            CodeVerificationEvent.VERIFIED -> finish()
        }
    }

    override fun showDialog(tag: String, type: DialogType, title: String?, message: String?, buttons: List<DialogButton>) {
    }

    override fun close() {
        finish()
    }
}
