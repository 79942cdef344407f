/*
 * Shows the about-feature screen: onCreate sets the layout, then reads two lazily built
 * properties, each initialized by a factory that takes this activity and an index.
 */
package com.lanviren.taxi.android.presentation.view

import aboutfeature.AboutFeatureNavigatorHolder
import android.os.Bundle
import base.BaseActivity
import com.lanviren.taxi.driver.otaxi.R
import app.screens.AboutFeatureViewFactory
import kotlin.LazyThreadSafetyMode
import util.setContent

class AboutFeatureActivity : BaseActivity(), AboutFeatureNavigatorHolder {

    private val featureList by lazy(LazyThreadSafetyMode.NONE, AboutFeatureViewFactory(this, 0))
    private val titleText by lazy(LazyThreadSafetyMode.NONE, AboutFeatureViewFactory(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(R.layout.about_feature)
        // Bare reads force each lazy initializer to run now, after the layout is set, rather than
        // on first use.
        featureList
        titleText
    }
}
