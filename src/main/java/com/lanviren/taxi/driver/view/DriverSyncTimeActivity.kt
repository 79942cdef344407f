/*
 * Shows the time-sync screen. onCreate sets the sync_time layout, wires the settings button to a
 * click action, and then forces all seven lazily supplied views.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import android.widget.Button
import base.BaseSyncActivity
import app.driver.ui.SyncTimeViewSupplier
import synctime.SyncTimeView
import clicks.ClickAction
import listeners.ClickListenerAdapter
import ui.lazyValue
import ui.setContentLayout
import com.lanviren.taxi.driver.otaxi.R

class DriverSyncTimeActivity : BaseSyncActivity(), SyncTimeView {

    /**
     * Each field is created on first read by a SyncTimeViewSupplier, given this activity and a
     * distinct index from 0 to 6.
     */
    private val serverTimeView by lazyValue(SyncTimeViewSupplier(this, 4))
    private val deviceTimeView by lazyValue(SyncTimeViewSupplier(this, 3))
    private val offsetView by lazyValue(SyncTimeViewSupplier(this, 0))
    private val syncStatusView by lazyValue(SyncTimeViewSupplier(this, 1))
    private val syncProgress by lazyValue(SyncTimeViewSupplier(this, 2))
    private val lastSyncView by lazyValue(SyncTimeViewSupplier(this, 5))
    private val retryButton by lazyValue(SyncTimeViewSupplier(this, 6))
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.sync_time)
        
        // The layout must contain this button id, because a missing view makes the
        // setOnClickListener call throw.
        findViewById<Button>(R.id.sync_time_button_settings)
            .setOnClickListener(ClickListenerAdapter(ClickAction(20, this)))
        // Reading the properties into a discarded list is what creates them, and it happens after
        // setContentLayout and the click wiring.
        listOf(serverTimeView, deviceTimeView, offsetView, syncStatusView, syncProgress, lastSyncView, retryButton)
    }
}
