/*
 * Hosts the list of scheduled jobs, with an app bar, toolbar, tabs, an empty view and a recycler
 * view. Each view comes from a ScheduledJobsViewFactory picked by an index and is created lazily.
 * onCreate sets the layout and title, touches each view to create it, and then installs an app bar
 * behaviour with a drag callback.
 */
package com.lanviren.taxi.newdriver.view

import android.os.Bundle
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.lanviren.taxi.driver.otaxi.R
import base.BaseActivity
import scheduledjobs.AppBarScreen
import scroll.TabSelectedListener
import utils.LayoutUtils
import driverui.AppBarDragCallback
import app.driver.screens.ScheduledJobsViewFactory

class DriverScheduledJobsActivity : BaseActivity(), AppBarScreen {

  /**
   * Unlike the other properties, this one calls the factory inside its own lambda and casts the
   * result. The cast throws if the factory does not return an AppBarLayout.
   */
  private val appBarLayout: AppBarLayout by lazy(LazyThreadSafetyMode.NONE) { ScheduledJobsViewFactory(this, 0)() as AppBarLayout }
  val toolbar by lazy(LazyThreadSafetyMode.NONE, ScheduledJobsViewFactory(this, 1))
  val tabs by lazy(LazyThreadSafetyMode.NONE, ScheduledJobsViewFactory(this, 4))
  val emptyView by lazy(LazyThreadSafetyMode.NONE, ScheduledJobsViewFactory(this, 3))
  val recyclerView by lazy(LazyThreadSafetyMode.NONE, ScheduledJobsViewFactory(this, 2))

  /**
   * Built with the activity itself, before onCreate runs.
   */
  val scrollListener = TabSelectedListener(2, this)

  private var started: Boolean = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    if (isFinishing)
      return

    LayoutUtils.setContentLayout(this, R.layout.driver_scheduled_jobs)

    actionBarHelper().setTitle(getString(R.string.ScheduledJobs_Title))
    // Reading each lazy property runs its initializer now, after the layout is set, in this order.
    // NONE mode adds no locking, so these properties must be read on one thread.
    toolbar
    tabs
    emptyView
    recyclerView

    // layoutParams is null while the view has no parent. The cast assumes a CoordinatorLayout
    // parent, and any existing behaviour is replaced by a new one.
    if (appBarLayout.layoutParams != null) {
      (appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).also {
        it.behavior = AppBarLayout.Behavior().also { b ->
          b.setDragCallback(AppBarDragCallback(this))
        }
      }
    }
  }
}
