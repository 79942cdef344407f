/*
 * Sets up the card entry screen. Twenty-two fields are each delegated to ActivityLazies with its
 * own index, and onCreate sets the layout and then reads all of them in one pass. A presenter
 * wrapper is created along with the activity object. Every state change goes to the base handler
 * first, and then the soft keyboard is closed.
 */
package com.lanviren.taxi.android.presentation.creditcards

import android.os.Bundle
import com.lanviren.taxi.driver.otaxi.R
import g.ActivityLazies
import hh.BaseActivity
import mh.AddCreditCardPresenterFactory
import of.AddCreditCardView
import um.LayoutUtils
import x8.ActivityPresenter
import za.CardEntryState

class AddCreditCardActivity : BaseActivity(),
    AddCreditCardView {

    // The index picks the value the shared factory builds.
    private val cardNumberField by ActivityLazies.create(this, 14)
    private val expiryField by ActivityLazies.create(this, 3)
    private val cvvField by ActivityLazies.create(this, 20)
    private val holderNameField by ActivityLazies.create(this, 2)
    private val saveButton by ActivityLazies.create(this, 12)
    private val cardTypeIcon by ActivityLazies.create(this, 8)
    private val postalCodeField by ActivityLazies.create(this, 11)
    private val countrySpinner by ActivityLazies.create(this, 18)
    private val scanButton by ActivityLazies.create(this, 9)
    private val titleView by ActivityLazies.create(this, 1)
    private val errorView by ActivityLazies.create(this, 5)
    private val progressView by ActivityLazies.create(this, 6)
    private val addressField by ActivityLazies.create(this, 4)
    private val noteField by ActivityLazies.create(this, 21)
    private val cityField by ActivityLazies.create(this, 15)
    private val stateField by ActivityLazies.create(this, 10)
    private val phoneField by ActivityLazies.create(this, 17)
    private val emailField by ActivityLazies.create(this, 16)
    private val billingToggle by ActivityLazies.create(this, 19)
    private val submitButton by ActivityLazies.create(this, 7)
    private val rootLayout by ActivityLazies.create(this, 13)
    private val headerView by ActivityLazies.create(this, 0)

    /**
     * Built when the activity is constructed, before onCreate, from this activity and a presenter
     * factory that also receives it.
     */
    private val presenter = ActivityPresenter(this, AddCreditCardPresenterFactory(this))

    private var pendingRunnable: Runnable? = null


    /**
     * The keyboard is closed on every state change, after the base class has handled the new
     * state.
     */
    override fun onStateChanged(state: CardEntryState) {
        super.onStateChanged(state)
        LayoutUtils.dismissKeyboard(this)
    }

   


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LayoutUtils.setContentLayout(this, R.layout.add_credit_card)
        // Reading all twenty-two delegates here makes each one resolve now, after the layout is
        // set; the indices 0 to 21 are each used exactly once.
        listOf(cardNumberField, expiryField, cvvField, holderNameField, saveButton, cardTypeIcon, postalCodeField,
            countrySpinner, scanButton, titleView, errorView, progressView, addressField, noteField, cityField,
            stateField, phoneField, emailField, billingToggle, submitButton, rootLayout, headerView)

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
