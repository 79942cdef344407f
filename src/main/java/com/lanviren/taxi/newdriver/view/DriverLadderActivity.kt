/*
 * Sets up the ladder screen's subscription list. Based on screen orientation, onCreate adds either
 * a centering decoration with a center-position scroll listener (landscape) or a resource-sized
 * decoration with a snap-position listener (portrait). It then gives the lazily built
 * ladderViewModel a LinearSnapHelper.
 */
package com.lanviren.taxi.newdriver.view

import android.content.res.Configuration
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.CenterizeItemDecoration
import ladder.LadderView
import base.BaseActivity
import kotlin.LazyThreadSafetyMode
import itemdecoration.LadderItemDecoration
import androidx.recyclerview.widget.LinearSnapHelper
import ui.setContent
import snap.CenterPositionListener
import snap.CenterSnapPosition
import snap.CenterSnapTarget
import snap.CenterViewHolderPosition
import snap.CenterizeScrollListener
import lists.ResourceItemDecoration
import scroll.SnapPositionListener
import com.lanviren.taxi.driver.otaxi.R
import androidx.lifecycle.SmallFactory

class DriverLadderActivity : BaseActivity(), LadderView {

    /**
     * Built on first read from SmallFactory(16, this).recyclerBinder(). In this activity, that
     * first read is the snapHelper assignment at the end of onCreate.
     */
    private val ladderViewModel by lazy(LazyThreadSafetyMode.NONE) {
        SmallFactory(16, this).recyclerBinder()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContent(R.layout.driver_ladder)
        val list = findViewById<RecyclerView>(R.id.driver_ladder_subscriptions)
        val itemDecoration = LadderItemDecoration()
        // Orientation is read once here, and any value other than landscape, including undefined,
        // takes the portrait branch.
        val orientation = resources.configuration.orientation
        // These are dimension resource ids, not pixel sizes, and the decorations also receive
        // list.resources.
        val maxDimen = R.dimen.size_L
        val minInActiveDimen = R.dimen.size_S
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            list.addItemDecoration(CenterizeItemDecoration(list.resources, CenterSnapTarget.FREE_TO_CENTER_VIEW, minInActiveDimen, maxDimen))
            list.addOnScrollListener(CenterizeScrollListener(CenterSnapPosition.NEAREST_CENTER, CenterPositionListener(list, CenterViewHolderPosition.CENTER, maxDimen), 0.25f, maxDimen, itemDecoration))
        } else {
            list.addItemDecoration(ResourceItemDecoration(list.resources, minInActiveDimen, maxDimen))
            // Both branches share NEAREST_CENTER snapping, the 0.25f factor, maxDimen and the same
            // LadderItemDecoration, which goes to the scroll listener rather than being added to
            // the list.
            list.addOnScrollListener(CenterizeScrollListener(CenterSnapPosition.NEAREST_CENTER, SnapPositionListener(list, 3, maxDimen), 0.25f, maxDimen, itemDecoration))
        }
        ladderViewModel.snapHelper = LinearSnapHelper()
    }
}
