/*
 * Shows the driver settings list and adds 24dp of item spacing to its RecyclerView. The settings
 * view model is created lazily, after the decoration is in place.
 */
package com.lanviren.taxi.newdriver.view

import android.os.Bundle
import android.util.TypedValue
import androidx.lifecycle.SmallFactory
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.taxi.driver.otaxi.R
import decorations.SpacingItemDecoration
import base.BaseActivity
import utils.LayoutUtils
import settings.SettingsHost

class DriverSettingsActivity : BaseActivity(), SettingsHost {

  private val settingsViewModel by lazy(LazyThreadSafetyMode.NONE, SmallFactory(18, this))

  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)

    LayoutUtils.setContentLayout(this, R.layout.driver_settings)

    actionBarHelper().setTitle(getString(R.string.Settings_Title))

    // applyDimension turns 24dp into pixels for the device density; on a density of 2.0 that gives
    // 48.0, and toInt truncates any fraction.
    SpacingItemDecoration(this).apply {
      spacing = TypedValue.applyDimension(
              TypedValue.COMPLEX_UNIT_DIP,
              24f, resources.displayMetrics).toInt()
    }
            .also { findViewById<RecyclerView>(R.id.items_list).addItemDecoration(it) }
    // Reading the property runs SmallFactory(18, this) once, after the list decoration has been
    // added.
    settingsViewModel
  }
}
