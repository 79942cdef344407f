/*
 * Shows a list of items to pick from under a title. Both views are created lazily by
 * SelectItemViewFactory, after onCreate has set the layout.
 */
package com.lanviren.taxi.newdriver.view

import android.os.Bundle
import com.lanviren.taxi.driver.otaxi.R
import itempicker.ItemPickerHost
import base.BaseActivity
import utils.LayoutUtils
import app.driver.screens.SelectItemViewFactory

class SelectItemActivity : BaseActivity(), ItemPickerHost {

    private val titleText by lazy(LazyThreadSafetyMode.NONE, SelectItemViewFactory(this, 1))
    private val itemsList by lazy(LazyThreadSafetyMode.NONE, SelectItemViewFactory(this, 0))

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        LayoutUtils.setContentLayout(this, R.layout.select_item)
        // Reads both lazy properties so their initializers run now, once the layout exists.
        listOf(titleText, itemsList)
    }
}
