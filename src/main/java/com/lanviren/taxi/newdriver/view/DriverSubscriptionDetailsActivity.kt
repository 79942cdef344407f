/*
 * Shows the details of a subscription: title, price, period, status, description, renew and cancel
 * buttons, benefits and a footer. Each view is a lazy property built by
 * SubscriptionDetailsViewFactory with its own index. onCreate sets the layout and title, then
 * reads all nine so they are created in one place.
 */
package com.lanviren.taxi.newdriver.view

import android.os.Bundle
import com.lanviren.taxi.driver.otaxi.R
import base.BaseActivity
import subscription.SubscriptionDetailsHost
import utils.LayoutUtils
import utils.LazyUtils
import app.driver.screens.SubscriptionDetailsViewFactory

class DriverSubscriptionDetailsActivity : BaseActivity(), SubscriptionDetailsHost {

    /**
     * The factory indices do not follow the order of the fields: title uses 4 while price uses 0.
     * Keep each index with its own view when editing.
     */
    private val titleView by LazyUtils.create(SubscriptionDetailsViewFactory(this, 4))
    private val priceView by LazyUtils.create(SubscriptionDetailsViewFactory(this, 0))
    private val periodView by LazyUtils.create(SubscriptionDetailsViewFactory(this, 3))
    private val statusView by LazyUtils.create(SubscriptionDetailsViewFactory(this, 2))
    private val descriptionView by LazyUtils.create(SubscriptionDetailsViewFactory(this, 1))
    private val renewButton by LazyUtils.create(SubscriptionDetailsViewFactory(this, 5))
    private val cancelButton by LazyUtils.create(SubscriptionDetailsViewFactory(this, 8))
    private val benefitsView by LazyUtils.create(SubscriptionDetailsViewFactory(this, 7))
    private val footerView by LazyUtils.create(SubscriptionDetailsViewFactory(this, 6))

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        if (isFinishing)
            return

        LayoutUtils.setContentLayout(this, R.layout.driver_subscription_details)

        actionBarHelper().setTitle(getString(R.string.SubscriptionDetails_Title))
        // Listing the nine properties runs each initializer once, in declaration order, after
        // setContentLayout. The resulting list is discarded.
        listOf(titleView, priceView, periodView, statusView, descriptionView, renewButton, cancelButton, benefitsView, footerView)
    }

}
