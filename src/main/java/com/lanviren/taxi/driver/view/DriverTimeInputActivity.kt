/*
 * Shows a screen for entering hours and minutes. After the layout and title are set, it forces its
 * three lazily supplied views and asks for the soft keyboard to be shown.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import android.view.WindowManager
import base.BaseActivity
import app.driver.ui.TimeInputViewSupplier
import timeinput.TimeInputView
import ui.setContent
import com.lanviren.taxi.driver.otaxi.R
import kotlin.LazyThreadSafetyMode

class DriverTimeInputActivity : BaseActivity(), TimeInputView {

    private val hoursInput by lazy(LazyThreadSafetyMode.NONE, TimeInputViewSupplier(this, 1))

    private val minutesInput by lazy(LazyThreadSafetyMode.NONE, TimeInputViewSupplier(this, 0))

    private val confirmButton by lazy(LazyThreadSafetyMode.NONE, TimeInputViewSupplier(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the activity is already finishing after the base onCreate, the layout, title, views
        // and keyboard mode are all skipped.
        if (isFinishing) {
            return
        }
        setContent(R.layout.driver_time_input)
        toolbarHelper.setTitle(getString(R.string.TimeInput_Title))
        listOf(hoursInput, minutesInput, confirmButton)
        // ALWAYS_VISIBLE makes the soft keyboard appear whenever this window gains focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }
}
