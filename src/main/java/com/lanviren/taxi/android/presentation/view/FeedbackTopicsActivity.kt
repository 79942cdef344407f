/*
 * Shows the feedback topics screen, building its title and list binders lazily once the layout is
 * set.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.screens.FeedbackTopicsViewFactory
import base.BaseActivity
import com.lanviren.taxi.driver.otaxi.R
import feedbacktopics.FeedbackTopicsContract
import kotlin.LazyThreadSafetyMode
import util.setContent

class FeedbackTopicsActivity : BaseActivity(), FeedbackTopicsContract {
    private val titleText by lazy(LazyThreadSafetyMode.NONE, FeedbackTopicsViewFactory(this, 0))
    private val topicsList by lazy(LazyThreadSafetyMode.NONE, FeedbackTopicsViewFactory(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the activity is already finishing, the layout is never set and the binders are
        // never built.
        if (isFinishing)
            return
        setContent(R.layout.feedback_topics)
        titleText
        topicsList
    }
}
