package com.lanviren.taxi.newdriver.view.account

import android.os.Bundle
import app.ui.accountitems.CreditInfoCreator
import base.BaseActivity
import com.lanviren.taxi.driver.otaxi.R
import ui.ActivityViews

/** The driver's credit screen: its amount, the add-credit button and the credit items. */
class DriverCreditInfoActivity : BaseActivity() {

    val parts = (0..2).map { lazy(LazyThreadSafetyMode.NONE, CreditInfoCreator(this, it)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityViews.setContentLayout(this, R.layout.credit_info)
        parts.forEach { it.value }
    }
}
