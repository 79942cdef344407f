/*
 * Builds the driver's Stripe info screen. onCreate inflates the layout and then reads each of five
 * lazily built views once, so all of them are created right after the content exists.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import stripe.StripeInfoView
import base.BaseActivity
import app.driver.ui.StripeInfoViewSupplier
import ui.setContent
import com.lanviren.taxi.driver.otaxi.R
import kotlin.LazyThreadSafetyMode

class DriverStripeInfoActivity : BaseActivity(), StripeInfoView {

    /**
     * Each view comes from a StripeInfoViewSupplier given this activity and an index. NONE mode
     * skips locking, since these fields are read only in onCreate on the main thread.
     */
    private val titleView by lazy(LazyThreadSafetyMode.NONE, StripeInfoViewSupplier(this, 2))
    private val statusView by lazy(LazyThreadSafetyMode.NONE, StripeInfoViewSupplier(this, 1))
    private val detailsView by lazy(LazyThreadSafetyMode.NONE, StripeInfoViewSupplier(this, 4))
    private val balanceView by lazy(LazyThreadSafetyMode.NONE, StripeInfoViewSupplier(this, 0))
    private val actionButton by lazy(LazyThreadSafetyMode.NONE, StripeInfoViewSupplier(this, 3))

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContent(R.layout.driver_stripe_info)
        // The list is discarded. Building it only forces the five lazy properties, in this order,
        // after setContent.
        listOf(titleView, statusView, detailsView, balanceView, actionButton)
    }
}
