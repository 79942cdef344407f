/*
 * Sets up the cards screen. onCreate sets the layout and forces three lazily built members. If the
 * layout has the cards_empty_placeholder view, it also posts a runnable to that view.
 */
package com.lanviren.taxi.android.presentation.creditcards

import android.os.Bundle
import android.view.View
import com.lanviren.taxi.driver.otaxi.R
import hh.BaseActivity
import mh.CardsPresenterFactory
import pf.CreditCardsView
import um.LayoutUtils
import w9.CardsPlaceholderRunnable
import kotlin.LazyThreadSafetyMode

class CreditCardsActivity : BaseActivity(),
    CreditCardsView {

    // The index picks the value the shared initializer builds.
    private val cardsList by lazy(LazyThreadSafetyMode.NONE, CardsPresenterFactory(this, 2))
    private val addButton by lazy(LazyThreadSafetyMode.NONE, CardsPresenterFactory(this, 0))
    private val titleText by lazy(LazyThreadSafetyMode.NONE, CardsPresenterFactory(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LayoutUtils.setContentLayout(this, R.layout.cards)
        listOf(cardsList, addButton, titleText)
        // The nullable lookup skips posting when the layout has no such view; View.post runs the
        // runnable later on the UI thread, not inside onCreate.
        findViewById<View?>(R.id.cards_empty_placeholder)?.also {
            it.post(CardsPlaceholderRunnable(this, 19, it))
        }
    }
}
