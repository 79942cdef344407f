/*
 * Shows the floating-button setting. onCreate wires a switch to a change listener, and every
 * onResume reloads the switch's checked state from FloatingButtonSettings so it matches the stored
 * value.
 */
package com.lanviren.taxi.newdriver.view

import android.os.Bundle
import androidx.appcompat.widget.SwitchCompat
import base.BaseActivity
import floatingbutton.FloatingButtonView
import settings.FloatingButtonSettings
import ui.setContent
import binders.ListenerAdapter
import app.driver.screens.DriverFloatingButtonViewFactory
import com.lanviren.taxi.driver.otaxi.R
import kotlin.LazyThreadSafetyMode

class DriverFloatingButtonActivity : BaseActivity(), FloatingButtonView {

    private val switchView by lazy(LazyThreadSafetyMode.NONE, DriverFloatingButtonViewFactory(this, 2))

    private val hintView by lazy(LazyThreadSafetyMode.NONE, DriverFloatingButtonViewFactory(this, 0))

    private val permissionView by lazy(LazyThreadSafetyMode.NONE, DriverFloatingButtonViewFactory(this, 1))
    
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContent(R.layout.driver_floating_button)
        (switchView as SwitchCompat).setOnCheckedChangeListener(ListenerAdapter(1, this))
        // These bare reads force the other two lazy views to be created.
        hintView
        permissionView
    }
    
    /**
     * Setting isChecked here notifies the listener added in onCreate whenever the stored value
     * differs from the switch, because CompoundButton reports programmatic changes too.
     */
    override fun onResume() {
        super.onResume()
        (switchView as SwitchCompat).isChecked = FloatingButtonSettings.isEnabled(this)
    }
}
