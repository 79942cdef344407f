/*
 * Shows a time-selection screen with a list and a picker. Both are created lazily once the layout
 * and title are in place, unless the activity is already finishing.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import base.BaseActivity
import driverui.TimeSelectViewSupplier
import timeselect.TimeSelectView
import ui.setContent
import com.lanviren.taxi.driver.otaxi.R
import kotlin.LazyThreadSafetyMode

class DriverTimeSelectActivity : BaseActivity(), TimeSelectView {

    /**
     * Unlike timePicker, this lazy uses the default synchronized mode.
     */
    private val timeList by lazy(TimeSelectViewSupplier(this, 0))
    private val timePicker by lazy(LazyThreadSafetyMode.NONE, TimeSelectViewSupplier(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        setContent(R.layout.driver_time_select)
        toolbarHelper.setTitle(getString(R.string.TimeSelect_Title))
        listOf(timeList, timePicker)
    }
}
