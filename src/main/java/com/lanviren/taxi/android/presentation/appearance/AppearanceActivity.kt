/*
 * Sets the appearance screen's content view and then reads two lazy holders, so the
 * ActivityInitializer work they wrap runs only once the layout exists.
 */
package com.lanviren.taxi.android.presentation.appearance

import android.os.Bundle
import base.BaseActivity
import com.lanviren.taxi.driver.otaxi.R
import initializers.ActivityInitializer
import ui.LayoutBinder

class AppearanceActivity : BaseActivity() {

    private val parts = ArrayList<Lazy<Any>>()

    init {
        // The lazy holders are created here and read once the layout is set.
        parts += lazy(LazyThreadSafetyMode.NONE, ActivityInitializer(this, 1))
        parts += lazy(LazyThreadSafetyMode.NONE, ActivityInitializer(this, 0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LayoutBinder.bindContent(this, R.layout.appearance)
        // Reading value runs each holder's initializer in list order, so the one given 1 runs
        // before the one given 0.
        parts.forEach { it.value }

    }
}
