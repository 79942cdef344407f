/*
 * Shows an amount-entry screen. After inflating driver_enter_amount, onCreate forces three lazily
 * built views, each made by DriverEnterAmountViewFactory from this activity and an index from 0 to
 * 2.
 */
package com.lanviren.taxi.newdriver.view

import android.os.Bundle
import base.BaseActivity
import ui.setContent
import app.driver.screens.DriverEnterAmountViewFactory
import enteramount.EnterAmountView
import com.lanviren.taxi.driver.otaxi.R
import kotlin.LazyThreadSafetyMode

class DriverEnterAmountActivity : BaseActivity(), EnterAmountView {

    private val amountInput by lazy(LazyThreadSafetyMode.NONE, DriverEnterAmountViewFactory(this, 2))
    private val currencyView by lazy(LazyThreadSafetyMode.NONE, DriverEnterAmountViewFactory(this, 0))
    private val submitButton by lazy(LazyThreadSafetyMode.NONE, DriverEnterAmountViewFactory(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(R.layout.driver_enter_amount)
        // The list is discarded; reading the properties is what creates them.
        listOf(amountInput, currencyView, submitButton)
    }
}
