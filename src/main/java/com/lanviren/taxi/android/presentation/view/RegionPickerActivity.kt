/*
 * Screen that shows the region picker layout, eagerly builds two lazy members with
 * RegionPickerFactory (indices 0 and 1), and keeps the keyboard closed on entry.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import android.view.WindowManager
import app.screens.RegionPickerFactory
import base.BaseActivity
import com.lanviren.taxi.driver.otaxi.R
import kotlin.LazyThreadSafetyMode
import regionpicker.RegionPickerContract
import util.setContent

class RegionPickerActivity : BaseActivity(), RegionPickerContract {
    /**
     * NONE mode skips locking, so this delegate should only be read from one thread.
     */
    private val regionList by lazy(LazyThreadSafetyMode.NONE, RegionPickerFactory(this, 0))
    private val searchBox by lazy(LazyThreadSafetyMode.NONE, RegionPickerFactory(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(R.layout.region_picker)
        // Reading each lazy property runs its initializer now, after setContent, instead of on
        // first later use.
        regionList
        searchBox
        // Keeps the soft keyboard hidden when the screen opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }
}
