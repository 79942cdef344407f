/*
 * Sets up a WebView with its own client, JavaScript turned on and a bridge object that page
 * scripts reach as callback_3ds. setProgressVisible shows or hides a progress dialog that cannot
 * be cancelled.
 */
package com.lanviren.taxi.android.presentation.credit_card.card3DS

import android.os.Bundle
import android.webkit.WebView
import androidx.lifecycle.SmallFactory
import com.lanviren.taxi.driver.otaxi.R
import hh.BaseActivity
import hh.ProgressDialog
import lh.Card3DSecureJsInterface
import lh.Card3DSecureWebViewClient
import um.LayoutUtils
import wc.Card3DSecureView

class Card3DSecureActivity : BaseActivity(),
    Card3DSecureView {

    private var progressDialog: ProgressDialog? = null
    private val webView by lazy(SmallFactory(9, this))
    private val webViewClient = Card3DSecureWebViewClient(this, 0)

    /**
     * The dialog is built once and then reused; hiding only dismisses it, and a finishing activity
     * gets no new dialog.
     */
    fun setProgressVisible(visible: Boolean) {
        if (visible && !isFinishing) {
            if (progressDialog == null) {
                progressDialog = ProgressDialog(this).apply {
                    setMessage(getString(R.string.General_Progress))
                }
            }
            progressDialog!!.setCancelable(false)
            progressDialog!!.show(this)
        } else {
            progressDialog?.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LayoutUtils.setContentLayout(this, R.layout.card_3d_secure)

        val view = webView as WebView
        view.webViewClient = webViewClient
        view.settings.javaScriptEnabled = true
        // Page JavaScript calls the bridge's exposed methods through the global name callback_3ds,
        // which works only because JavaScript is enabled on the line above.
        view.addJavascriptInterface(Card3DSecureJsInterface(this), "callback_3ds")
    }


}
