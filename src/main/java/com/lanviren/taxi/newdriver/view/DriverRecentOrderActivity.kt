/*
 * Shows one past order. Twelve LazyInit-delegated views, covering date, time, address, price,
 * route, receipt and more, are each built by RecentOrderViewInitializer with a distinct index.
 * They are read once in onCreate after the layout is set, unless the activity is already
 * finishing.
 */
package com.lanviren.taxi.newdriver.view

import android.os.Bundle
import base.BaseActivity
import com.lanviren.taxi.driver.otaxi.R
import app.driver.screens.RecentOrderViewFactory as RecentOrderViewInitializer
import recentorder.DriverRecentOrderView
import ui.ActivityViews
import ui.LazyInit

class DriverRecentOrderActivity : BaseActivity(), DriverRecentOrderView {

    val dateView by LazyInit.create(RecentOrderViewInitializer(this, 5))
    val timeView by LazyInit.create(RecentOrderViewInitializer(this, 6))
    val addressView by LazyInit.create(RecentOrderViewInitializer(this, 10))
    val priceView by LazyInit.create(RecentOrderViewInitializer(this, 9))
    val driverView by LazyInit.create(RecentOrderViewInitializer(this, 2))
    val orderIdView by LazyInit.create(RecentOrderViewInitializer(this, 0))
    val statusView by LazyInit.create(RecentOrderViewInitializer(this, 1))
    val ratingView by LazyInit.create(RecentOrderViewInitializer(this, 8))
    val commentView by LazyInit.create(RecentOrderViewInitializer(this, 7))
    val feeView by LazyInit.create(RecentOrderViewInitializer(this, 3))
    val routeView by LazyInit.create(RecentOrderViewInitializer(this, 11))
    val receiptView by LazyInit.create(RecentOrderViewInitializer(this, 4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returns before setting the layout, so none of the delegated views are read.
        if (isFinishing) {
            return
        }

        ActivityViews.setContentLayout(this, R.layout.driver_recent_job)
        // Reads all twelve properties once, in this listed order, which differs from both
        // declaration order and index order. Only the reads matter; the list is discarded.
        listOf(dateView, timeView, addressView, priceView, driverView, orderIdView, statusView, ratingView, commentView,
            feeView, routeView, receiptView)
    }

}
