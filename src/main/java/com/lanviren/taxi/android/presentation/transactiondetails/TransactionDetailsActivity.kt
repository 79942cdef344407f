/*
 * Sets up the transaction details screen. onCreate sets the layout and forces four lazily built
 * members, each made by TransactionDetailsViewFactory from an index between 0 and 3.
 */
package com.lanviren.taxi.android.presentation.transactiondetails

import android.os.Bundle
import com.lanviren.taxi.driver.otaxi.R
import em.TransactionDetailsView
import hh.BaseActivity
import app.transactiondetails.TransactionDetailsViewFactory
import um.LayoutUtils

class TransactionDetailsActivity : BaseActivity(),
    TransactionDetailsView {

    // The index picks the value the shared initializer builds.
    private val titleText by lazy(LazyThreadSafetyMode.NONE, TransactionDetailsViewFactory(this, 3))
    private val fieldsList by lazy(LazyThreadSafetyMode.NONE, TransactionDetailsViewFactory(this, 2))
    private val commentTitle by lazy(LazyThreadSafetyMode.NONE, TransactionDetailsViewFactory(this, 1))
    private val commentText by lazy(LazyThreadSafetyMode.NONE, TransactionDetailsViewFactory(this, 0))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LayoutUtils.setContentLayout(this, R.layout.transaction_details)
        // Reads every member once so all four initializers run now; with LazyThreadSafetyMode.NONE
        // they are unsynchronized and are used only from the UI thread.
        listOf(titleText, fieldsList, commentTitle, commentText)
    }
}
