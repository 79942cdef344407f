/*
 * Shows the work profile screen. After inflating work_profile, onCreate forces five lazily
 * supplied views, each given a distinct WorkProfileViewSupplier index from 0 to 4.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import workprofile.WorkProfileView
import app.driver.ui.BaseProgressActivity
import app.driver.ui.WorkProfileViewSupplier
import ui.setContent
import com.lanviren.taxi.driver.otaxi.R
import kotlin.LazyThreadSafetyMode

class DriverWorkProfileActivity : BaseProgressActivity(), WorkProfileView {

    /**
     * NONE mode skips locking, since these fields are touched only from onCreate on the main
     * thread.
     */
    private val startTimeView by lazy(LazyThreadSafetyMode.NONE, WorkProfileViewSupplier(this, 4))

    private val endTimeView by lazy(LazyThreadSafetyMode.NONE, WorkProfileViewSupplier(this, 1))

    private val weekdaysView by lazy(LazyThreadSafetyMode.NONE, WorkProfileViewSupplier(this, 0))

    private val breakView by lazy(LazyThreadSafetyMode.NONE, WorkProfileViewSupplier(this, 3))

    private val notesView by lazy(LazyThreadSafetyMode.NONE, WorkProfileViewSupplier(this, 2))

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContent(R.layout.work_profile)
        // The list is discarded; its only effect is creating each view, in this order.
        listOf(startTimeView, endTimeView, weekdaysView, breakView, notesView)
    }
}
