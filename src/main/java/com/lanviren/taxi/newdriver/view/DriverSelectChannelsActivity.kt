/*
 * Shows the channel selection screen. Its title, list and empty views come lazily from
 * ChannelViewFactory by index and are created once the layout is set.
 */
package com.lanviren.taxi.newdriver.view

import android.os.Bundle
import com.lanviren.taxi.driver.otaxi.R
import base.BaseActivity
import utils.LayoutUtils
import driverui.ChannelViewFactory
import channels.ChannelsListener

class DriverSelectChannelsActivity : BaseActivity(), ChannelsListener {

  private val titleText by lazy(LazyThreadSafetyMode.NONE, ChannelViewFactory(this, 1))
  private val listView by lazy(LazyThreadSafetyMode.NONE, ChannelViewFactory(this, 0))
  private val emptyView by lazy(LazyThreadSafetyMode.NONE, ChannelViewFactory(this, 2))

  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)

    if (isFinishing)
      return

    LayoutUtils.setContentLayout(this, R.layout.select_channels)
    // Reading the three properties runs their initializers in this order; the list itself is
    // thrown away.
    listOf(titleText, listView, emptyView)
  }



}
