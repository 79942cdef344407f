/*
 * Shows web content in a WebView with JavaScript and DOM storage on and a bridge object exposed to
 * page scripts. Back presses step through the page history before leaving the screen.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import app.screens.WebBrowserViewFactory
import base.BaseActivity
import com.lanviren.taxi.driver.otaxi.R
import kotlin.LazyThreadSafetyMode
import util.setContent
import webbrowser.WebBrowserContract
import webview.StripeConnectBridge

class WebBrowserActivity: BaseActivity(), WebBrowserContract {
    private lateinit var webView: WebView

    private val browserScreen by lazy(LazyThreadSafetyMode.NONE, WebBrowserViewFactory(this, 0))
    /**
     * A plain WebViewClient makes links load inside this WebView instead of handing them to an
     * outside browser app.
     */
    private val webViewClient = WebViewClient()

    override fun onBackPressed() {
        if (webView.canGoBack())
            webView.goBack()
        else
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(R.layout.web_browser)
        webView = findViewById(R.id.web_browser_webview)
        webView.webViewClient = webViewClient
        webView.settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        // Page scripts reach the bridge object under the global name given here.
        webView.addJavascriptInterface(StripeConnectBridge(this), "callback_stripe_connect_onboarding")
        browserScreen
    }
}
