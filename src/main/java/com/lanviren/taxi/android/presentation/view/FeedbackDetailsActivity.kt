/*
 * Shows the feedback details screen. onCreate sets the layout and forces three lazily built
 * binders in order, and onPause hides the soft keyboard.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import base.BaseActivity
import com.lanviren.taxi.driver.otaxi.R
import app.screens.FeedbackDetailsViewFactory
import feedbackdetails.FeedbackDetailsContract
import kotlin.LazyThreadSafetyMode
import util.hideKeyboard
import util.setContent

class FeedbackDetailsActivity : BaseActivity(), FeedbackDetailsContract {

    private val feedbackField by lazy(LazyThreadSafetyMode.NONE, FeedbackDetailsViewFactory(this, 0))
    private val titleText by lazy(LazyThreadSafetyMode.NONE, FeedbackDetailsViewFactory(this, 1))
    private val sendButton by lazy(LazyThreadSafetyMode.NONE, FeedbackDetailsViewFactory(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(R.layout.feedback_details)
        feedbackField
        titleText
        sendButton
    }

    /**
     * The keyboard is hidden before the base pause runs, so it does not stay up over whatever
     * screen comes next.
     */
    override fun onPause() {
        hideKeyboard()
        super.onPause()
    }
}
