/*
 * After the send_credit layout is set, the eight SendCreditViewFactory lazies, kinds 0 to 7, are
 * each read once in order, so every factory runs after the content exists.
 */
package com.lanviren.taxi.newdriver.view.account.transfer

import android.os.Bundle
import app.sendcredit.view.SendCreditViewFactory
import base.BaseActivity
import com.lanviren.taxi.driver.otaxi.R
import ui.ActivityViews

/** Sends credit to the chosen recipient. */
class DriverSendCreditActivity : BaseActivity() {

    val parts = (0..7).map { lazy(LazyThreadSafetyMode.NONE, SendCreditViewFactory(this, it)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityViews.setContentLayout(this, R.layout.send_credit)
        parts.forEach { it.value }
    }
}
