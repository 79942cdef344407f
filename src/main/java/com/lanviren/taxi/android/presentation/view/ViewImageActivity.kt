/*
 * Shows a single image full screen. onCreate sets the layout, builds the image and back binders
 * lazily, makes the back listener finish the activity and turns on zooming.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.screens.ViewImageFactory
import base.CoreActivity
import com.lanviren.taxi.driver.otaxi.R
import image.setZoomable
import kotlin.LazyThreadSafetyMode
import util.setBackListener
import util.setContentFrame
import viewimage.ViewImageContract

class ViewImageActivity : CoreActivity(), ViewImageContract {

    private val image by lazy(LazyThreadSafetyMode.NONE, ViewImageFactory(this, 0))
    private val backButtonBinder by lazy(LazyThreadSafetyMode.NONE, ViewImageFactory(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentFrame(R.layout.viewimage)
        image
        backButtonBinder
        // Back closes this screen directly.
        this.setBackListener {
            finish()
        }
        setZoomable(this, true)
    }
}
