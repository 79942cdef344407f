/*
 * Shows the background restrictions screen. onCreate inflates the layout, sets the title and adds
 * a RestrictionsItemDecoration sized at 40dp in pixels to the restrictions list. It then forces
 * seven lazily supplied views, each given a distinct index from 0 to 6.
 */
package com.lanviren.taxi.newdriver.view

import android.os.Bundle
import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView
import decorations.RestrictionsItemDecoration
import base.BaseActivity
import ui.lazyValue
import ui.setContent
import restrictions.RestrictionsView
import newdriverui.RestrictionViewSupplier
import com.lanviren.taxi.driver.otaxi.R

class DriverBackgroundRestrictionsActivity : BaseActivity(), RestrictionsView {

    private val batteryView by lazyValue(RestrictionViewSupplier(this, 2))
    private val autostartView by lazyValue(RestrictionViewSupplier(this, 1))
    private val notificationsView by lazyValue(RestrictionViewSupplier(this, 4))
    private val locationView by lazyValue(RestrictionViewSupplier(this, 3))
    private val restrictionsList by lazyValue(RestrictionViewSupplier(this, 5))
    private val adviceView by lazyValue(RestrictionViewSupplier(this, 6))
    private val ignoreButton by lazyValue(RestrictionViewSupplier(this, 0))

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContent(R.layout.driver_background_restrictions)
        toolbarHelper.setTitle(getString(R.string.BackgroundRestrictions_Title))
        var itemDecoration = RestrictionsItemDecoration(this)
        // applyDimension turns 40dp into pixels using the display density. For example, density
        // 2.0 gives 80f and 2.75 gives 110f, and toInt then drops any fraction.
        itemDecoration.size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40.toFloat(), resources.displayMetrics).toInt()
        // The decoration goes straight onto the RecyclerView found by id, so this call throws if
        // the layout lacks restrictions_list.
        findViewById<RecyclerView>(R.id.restrictions_list).addItemDecoration(itemDecoration)
        // Forces all seven lazy views after the decoration is in place.
        listOf(batteryView, autostartView, notificationsView, locationView, restrictionsList, adviceView, ignoreButton)
    }
}
