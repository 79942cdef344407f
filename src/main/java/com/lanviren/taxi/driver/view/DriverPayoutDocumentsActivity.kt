package com.lanviren.taxi.driver.view

import android.os.Bundle
import androidx.lifecycle.l0_2
import base.BaseActivity

/** The driver's payout documents. */
class DriverPayoutDocumentsActivity : BaseActivity() {

    private val payoutDocumentsScreen by lazy(LazyThreadSafetyMode.NONE, l0_2(15, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        payoutDocumentsScreen
    }
}
