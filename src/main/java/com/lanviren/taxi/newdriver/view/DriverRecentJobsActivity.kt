/*
 * Shows the driver's recent jobs. onCreate sets the layout, unless the activity is already
 * finishing, and forces four lazily built views: list, empty, progress and title.
 */
package com.lanviren.taxi.newdriver.view

import android.os.Bundle
import base.BaseActivity
import com.lanviren.taxi.driver.otaxi.R
import driverview.RecentJobsViewInitializer
import recentjobs.DriverRecentJobsView
import ui.ActivityViews

class DriverRecentJobsActivity : BaseActivity(), DriverRecentJobsView {

    companion object {

        const val INITIAL_STATE = 0

    }

    /**
     * Each view comes from RecentJobsViewInitializer with its own index. NONE mode means the views
     * must be read on one thread only.
     */
    val listView by lazy(LazyThreadSafetyMode.NONE, RecentJobsViewInitializer(this, 3))

    val emptyView by lazy(LazyThreadSafetyMode.NONE, RecentJobsViewInitializer(this, 2))

    val progressView by lazy(LazyThreadSafetyMode.NONE, RecentJobsViewInitializer(this, 0))

    val titleView by lazy(LazyThreadSafetyMode.NONE, RecentJobsViewInitializer(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A finishing activity skips the layout, and its lazy views are never forced.
        if (isFinishing) {
            return
        }

        ActivityViews.setContentLayout(this, R.layout.driver_recent_jobs)
        // Forces each initializer in this order, after the layout exists; the returned list is not
        // kept.
        listOf(listView, emptyView, progressView, titleView)
    }

}
