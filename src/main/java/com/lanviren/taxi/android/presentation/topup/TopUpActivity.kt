/*
 * Sets up the card top-up screen. Six members are each delegated to LazyUtils.create with their
 * own TopUpDependency, and onCreate sets the layout and reads all of them once.
 */
package com.lanviren.taxi.android.presentation.topup

import android.os.Bundle
import com.lanviren.taxi.driver.otaxi.R
import hh.BaseActivity
import qh.TopUpDependency
import tf.TopUpView
import um.LayoutUtils
import um.LazyUtils

class TopUpActivity : BaseActivity(),
    TopUpView {

    // The index picks the value the shared initializer builds.
    private val balanceText by LazyUtils.create(TopUpDependency(this, 5))
    private val payButton by LazyUtils.create(TopUpDependency(this, 1))
    private val errorText by LazyUtils.create(TopUpDependency(this, 0))
    private val cardsButton by LazyUtils.create(TopUpDependency(this, 3))
    private val titleText by LazyUtils.create(TopUpDependency(this, 2))
    private val amountField by LazyUtils.create(TopUpDependency(this, 4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LayoutUtils.setContentLayout(this, R.layout.top_up_by_card)
        // Reading them here resolves each delegate right after the layout is set rather than on
        // first use.
        listOf(balanceText, payButton, errorText, cardsButton, titleText, amountField)
    }
}
