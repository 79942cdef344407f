/*
 * onCreate reads the lazy screen once after super.onCreate, so SmallFactory kind 15 builds it only
 * after the base binding is attached.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import androidx.lifecycle.SmallFactory
import base.BaseActivity

/** The driver's payout documents. */
class DriverPayoutDocumentsActivity : BaseActivity() {

    private val payoutDocumentsScreen by lazy(LazyThreadSafetyMode.NONE, SmallFactory(15, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        payoutDocumentsScreen
    }
}
