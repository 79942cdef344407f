package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.screens.GetInTouchViewFactory
import base.BaseActivity
import com.lanviren.taxi.driver.otaxi.R
import getintouch.GetInTouchContract
import kotlin.LazyThreadSafetyMode
import util.setContent

class GetInTouchActivity : BaseActivity(), GetInTouchContract {

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { GetInTouchViewFactory.create(this) }
    private val navigator by lazy(LazyThreadSafetyMode.NONE) { GetInTouchViewFactory.createNavigator(this) }
    private val presenter by lazy(LazyThreadSafetyMode.NONE) { GetInTouchViewFactory.createPresenter(this) }
    private val interactor by lazy(LazyThreadSafetyMode.NONE) { GetInTouchViewFactory.createInteractor(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(R.layout.get_in_touch)
    }
}
