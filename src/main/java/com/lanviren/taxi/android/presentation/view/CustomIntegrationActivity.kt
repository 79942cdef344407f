/*
 * Hosts a web page in a WebView that can call back into the app. onCreate sets the layout, finds
 * the WebView, installs a callback client, enables JavaScript and DOM storage, exposes a bridge
 * object to page scripts, then builds three lazily initialized binders. Back presses walk the page
 * history before leaving the screen.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import android.webkit.WebView
import app.screens.CustomIntegrationFactory
import base.CoreActivity
import com.lanviren.taxi.driver.otaxi.R
import customintegration.CustomIntegrationContract
import java.util.function.Consumer
import kotlin.LazyThreadSafetyMode
import util.setContentFrame
import web.CallbackWebViewClient
import webview.CallbackDelivery

class CustomIntegrationActivity : CoreActivity(), CustomIntegrationContract {

    private lateinit var webView: WebView

    private val primaryButton by lazy(LazyThreadSafetyMode.NONE, CustomIntegrationFactory(this, 0))
    private val backButtonBinder by lazy(LazyThreadSafetyMode.NONE, CustomIntegrationFactory(this, 1))
    private val secondaryButton by lazy(LazyThreadSafetyMode.NONE, CustomIntegrationFactory(this, 2))

    /**
     * Created with the activity at construction, and attached to the WebView in onCreate.
     */
    private val webViewClient = CallbackWebViewClient(this, 1)

    /**
     * Back steps through the WebView history first, and closes the screen only once there is no
     * earlier page.
     */
    override fun onBackPressed() {
        if (webView.canGoBack())
            webView.goBack()
        else
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentFrame(R.layout.custom_integration)
        webView = findViewById(R.id.custom_integration_webview)
        webView.webViewClient = webViewClient
        webView.settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        // Page scripts reach this object under the global name callback_delivery.
        webView.addJavascriptInterface(CallbackDelivery(this), "callback_delivery")
        // Bare reads force the three lazy initializers to run after the layout is set.
        primaryButton
        backButtonBinder
        secondaryButton
    }

    /**
     * Public and nullable, so other code can set or clear it; nothing in this class reads it.
     */
    var resultListener: Consumer<Any?>? = null
}
