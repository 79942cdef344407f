package com.lanviren.taxi.android.presentation.view

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.screens.GetInTouchViewFactory
import base.BaseActivity
import com.lanviren.taxi.driver.otaxi.R
import driver.support.ScreenRouter
import driver.support.SupportMode
import driver.support.SupportScreenPresenter
import events.SupportEvent
import getintouch.GetInTouchContract
import kotlin.LazyThreadSafetyMode
import lists.ListBinder
import model.Contacts
import screen.DialogButton
import screen.DialogType
import util.setContent

class GetInTouchActivity : BaseActivity(), GetInTouchContract {

    private val viewModel by lazy(LazyThreadSafetyMode.NONE, GetInTouchViewFactory(this, 0))
    private val navigator by lazy(LazyThreadSafetyMode.NONE, GetInTouchViewFactory(this, 1))
    private val presenter by lazy(LazyThreadSafetyMode.NONE) { SupportScreenPresenter(this, mode(), Contacts.from(this)) }
    private val interactor by lazy(LazyThreadSafetyMode.NONE, GetInTouchViewFactory(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(R.layout.get_in_touch)
        viewModel
        navigator
        interactor
        presenter
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    private fun mode() =
        intent.getStringExtra(ScreenRouter.EXTRA_MODE)?.let { SupportMode.valueOf(it) } ?: SupportMode.GET_IN_TOUCH

    override fun getContext(): Context = this

    override fun onScreenEvent(event: Enum<*>, payload: Any?) {
        if (event == SupportEvent.SHOW_ITEMS) {
            (viewModel as ListBinder).setValue(payload)
        }
    }

    override fun showDialog(tag: String, type: DialogType, title: String?, message: String?, buttons: List<DialogButton>) {
        AlertDialog.Builder(this).setTitle(title).setMessage(message).show()
    }

    override fun close() {
        finish()
    }
}
