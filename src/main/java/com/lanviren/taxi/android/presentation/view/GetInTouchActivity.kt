/*
 * Shows a support contact list driven by a presenter, which reports what to do through
 * onScreenEvent. The presenter is built lazily with a mode taken from the launching intent, and is
 * started and stopped along with the activity. It emits items, links, call requests and e-mail
 * messages, and this activity turns each into a list update, a dialog or an outgoing intent. List
 * rows bind later by looking up their item in the presenter by position, and row clicks go back to
 * the presenter as ITEM_CLICKED events.
 */
package com.lanviren.taxi.android.presentation.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.screens.GetInTouchViewFactory
import base.BaseActivity
import binders.TextBinder
import com.lanviren.taxi.driver.otaxi.R
import driver.support.ScreenRouter
import driver.support.SupportItem
import driver.support.SupportMode
import driver.support.SupportScreenPresenter
import events.SupportEvent
import getintouch.GetInTouchContract
import kotlin.LazyThreadSafetyMode
import lists.ListBinder
import mail.EmailMessage
import model.Contacts
import screen.DialogButton
import screen.DialogType
import ui.SupportUiEvent
import ui.SupportUiEventType
import util.setContent

class GetInTouchActivity : BaseActivity(), GetInTouchContract {

    private val itemsList by lazy(LazyThreadSafetyMode.NONE, GetInTouchViewFactory(this, 0))
    private val titleText by lazy(LazyThreadSafetyMode.NONE, GetInTouchViewFactory(this, 1))
    /**
     * The mode comes from mode(), which reads the intent; reading presenter in onCreate builds it
     * after the layout is set.
     */
    private val presenter by lazy(LazyThreadSafetyMode.NONE) { SupportScreenPresenter(this, mode(), Contacts.from(this)) }
    private val titleBinder by lazy(LazyThreadSafetyMode.NONE, GetInTouchViewFactory(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(R.layout.get_in_touch)
        itemsList
        titleText
        titleBinder
        presenter
    }

    /**
     * The presenter's start and stop hooks mirror the activity's, with stop sent before the base
     * onStop.
     */
    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    /**
     * A missing extra falls back to GET_IN_TOUCH, and a name that matches no SupportMode constant
     * makes valueOf throw.
     */
    private fun mode() =
        intent.getStringExtra(ScreenRouter.EXTRA_MODE)?.let { SupportMode.valueOf(it) } ?: SupportMode.GET_IN_TOUCH

    override fun getContext(): Context = this

    override fun onScreenEvent(event: Enum<*>, payload: Any?) {
        // Events not listed here are ignored.
        when (event) {
            // Only the payload's size is used: a three-item payload yields row binders for
            // positions 0, 1 and 2, and each reads its item from the presenter when bound.
            SupportEvent.SHOW_ITEMS ->
                (itemsList as ListBinder).setValue((payload as List<*>).indices.map { { row: TextBinder -> bindRow(row, it) } })
            SupportEvent.OPEN_URL -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(payload as String)))
            // Only the positive button reports CALL_CONFIRMED to the presenter; cancel just
            // dismisses the dialog.
            SupportEvent.REQUEST_CONFIRM_CALL -> AlertDialog.Builder(this).setMessage(payload as String)
                .setPositiveButton(R.string.Trip_Call) { _, _ ->
                    presenter.handleEvent(SupportUiEvent(SupportUiEventType.CALL_CONFIRMED, null))
                }
                .setNegativeButton(android.R.string.cancel, null).show()
            // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call
            // to the user.
            SupportEvent.CALL -> startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$payload")))
            // The address goes into the mailto URI, and the subject and body travel as extras.
            SupportEvent.SEND_EMAIL -> (payload as EmailMessage).let {
                startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${it.to}"))
                    .putExtra(Intent.EXTRA_SUBJECT, it.subject).putExtra(Intent.EXTRA_TEXT, it.body))
            }
        }
    }

    // Bound when the row is shown, after the presenter that emitted SHOW_ITEMS is built.
    private fun bindRow(row: TextBinder, position: Int) {
        // The position comes from SHOW_ITEMS, so contentItems must hold at least that many
        // entries, in the same order.
        val item = (presenter.contentItems as List<*>)[position] as SupportItem
        // The label is picked by the item kind's ordinal, so the string array must follow the
        // enum's declaration order: a kind with ordinal 2 gets the third string.
        val label = resources.getStringArray(R.array.get_in_touch_items)[item.kind.ordinal]
        // A null value is dropped, leaving just the label; otherwise the label and the value sit
        // on two lines.
        row.setValue(listOfNotNull(label, item.value).joinToString("\n"))
        // The click reports the row's position, not the item itself.
        row.view.setOnClickListener { presenter.handleEvent(SupportUiEvent(SupportUiEventType.ITEM_CLICKED, position)) }
    }

    override fun showDialog(tag: String, type: DialogType, title: String?, message: String?, buttons: List<DialogButton>) {
        AlertDialog.Builder(this).setTitle(title).setMessage(message).show()
    }

    override fun close() {
        finish()
    }
}
