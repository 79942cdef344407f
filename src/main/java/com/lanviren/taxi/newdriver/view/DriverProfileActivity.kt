/*
 * Shows the driver profile. Three view properties are built lazily by ProfileViewInitializer and
 * forced once right after the layout is set.
 */
package com.lanviren.taxi.newdriver.view

import android.os.Bundle
import base.BaseActivity
import com.lanviren.taxi.driver.otaxi.R
import app.driver.screens.DriverProfileViewFactory as ProfileViewInitializer
import profile.DriverProfileView
import ui.ActivityViews

class DriverProfileActivity : BaseActivity(), DriverProfileView {

    /**
     * LazyThreadSafetyMode.NONE adds no locking, so these properties must be read from one thread
     * only. Here that is the main thread, in onCreate.
     */
    val nameField by lazy(LazyThreadSafetyMode.NONE, ProfileViewInitializer(this, 1))
    val emailField by lazy(LazyThreadSafetyMode.NONE, ProfileViewInitializer(this, 0))
    val phoneField by lazy(LazyThreadSafetyMode.NONE, ProfileViewInitializer(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityViews.setContentLayout(this, R.layout.driver_profile)
        // Reading each property runs its initializer now, after setContentLayout. The list itself
        // is discarded.
        listOf(nameField, emailField, phoneField)
    }

}
