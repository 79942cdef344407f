/*
 * Sets the recipient_search layout, then reads the six RecipientSearchCreator lazies, kinds 0 to
 * 5, in order. Each runs once, after the content view exists.
 */
package com.lanviren.taxi.newdriver.view.account.transfer

import android.os.Bundle
import app.sendcredit.view.RecipientSearchCreator
import base.BaseActivity
import com.lanviren.taxi.driver.otaxi.R
import ui.ActivityViews

/** Finds the recipient of a credit transfer. */
class DriverRecipientSearchActivity : BaseActivity() {

    val parts = (0..5).map { lazy(LazyThreadSafetyMode.NONE, RecipientSearchCreator(this, it)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityViews.setContentLayout(this, R.layout.recipient_search)
        parts.forEach { it.value }
    }
}
