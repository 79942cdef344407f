/*
 * Opens TransactionDetailsActivity and drives two binders from TransactionDetailsViewFactory.
 * Index 2 is a ListBinder fed with one function that fills a row's name and value. Index 1 is a
 * TextBinder that is hidden. The test then lays out the field list by hand and checks the first
 * row's value, and that hiding the comment also hides the comment divider.
 */
package com.lanviren.taxi.android.presentation.transactiondetails

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.transactiondetails.TransactionDetailsViewFactory
import app.transactiondetails.TransactionDetailsViewHolder
import binders.TextBinder
import com.lanviren.taxi.driver.otaxi.R
import lists.ListBinder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransactionDetailsActivityTest {

    @Test
    fun showsTheFieldListAndHidesTheCommentWithItsDivider() {
        val activity = Robolectric.buildActivity(TransactionDetailsActivity::class.java).setup().get()
        (TransactionDetailsViewFactory(activity, 2)() as ListBinder).setValue(listOf { row: TransactionDetailsViewHolder ->
            row.nameField.setValue("Amount")
            // Each list element is a function applied to a row holder, so the row text is set only
            // when that row is bound.
            row.valueField.setValue("10")
        })
        (TransactionDetailsViewFactory(activity, 1)() as TextBinder).setVisible(false)

        val list = activity.findViewById<RecyclerView>(R.id.transaction_details_fields)
        // RecyclerView creates and binds rows only during measure and layout. An exact 800 by 800
        // size gives room for the first row without attaching the list to a window.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 800, 800)
        assertEquals("10", list.getChildAt(0).findViewById<TextView>(R.id.transaction_details_field_value).text.toString())
        // Only the divider is checked, so hiding the comment binder must also set its divider to
        // GONE.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.transaction_details_comment_divider).visibility)
    }
}
