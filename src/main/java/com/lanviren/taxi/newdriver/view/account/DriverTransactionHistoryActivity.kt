/*
 * The layout is set before the lazy view model is first read, so SmallFactory kind 19 runs once
 * the history views exist. NONE mode takes no lock, so the lazy should be read from one thread.
 */
package com.lanviren.taxi.newdriver.view.account

import android.os.Bundle
import androidx.lifecycle.SmallFactory
import base.BaseActivity
import com.lanviren.taxi.driver.otaxi.R
import ui.ActivityViews

/** The driver's transaction history: month headers and transactions in one list. */
class DriverTransactionHistoryActivity : BaseActivity() {

    private val transactionsViewModel by lazy(LazyThreadSafetyMode.NONE, SmallFactory(19, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityViews.setContentLayout(this, R.layout.driver_transaction_history)
        transactionsViewModel
    }
}
