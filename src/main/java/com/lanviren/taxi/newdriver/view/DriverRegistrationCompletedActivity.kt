/*
 * Shows the registration-completed screen. It sets its layout and then forces four lazily built
 * views: title, message, continue button and icon.
 */
package com.lanviren.taxi.newdriver.view

import android.os.Bundle
import base.BaseActivity
import com.lanviren.taxi.driver.otaxi.R
import app.driver.screens.RegistrationCompletedViewFactory as RegistrationViewInitializer
import registration.RegistrationCompletedView
import ui.ActivityViews

class DriverRegistrationCompletedActivity : BaseActivity(), RegistrationCompletedView {

    /**
     * Each view is built by RegistrationViewInitializer on first read, without locking, because of
     * LazyThreadSafetyMode.NONE.
     */
    val titleView by lazy(LazyThreadSafetyMode.NONE, RegistrationViewInitializer(this, 3))

    val messageView by lazy(LazyThreadSafetyMode.NONE, RegistrationViewInitializer(this, 2))

    val continueButton by lazy(LazyThreadSafetyMode.NONE, RegistrationViewInitializer(this, 0))

    val iconView by lazy(LazyThreadSafetyMode.NONE, RegistrationViewInitializer(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityViews.setContentLayout(this, R.layout.registration_completed)
        // Forces all four initializers right after the layout is set. Nothing keeps the list.
        listOf(titleView, messageView, continueButton, iconView)
    }

}
