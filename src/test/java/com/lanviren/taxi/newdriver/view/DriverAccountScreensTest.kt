/*
 * Opens the driver account screens and checks that their binder properties point at the expected
 * view ids and that their lists render bound rows. `bindList` reaches a `by lazy` property through
 * its generated delegate field, forces the RecyclerBinder it holds, gives it items and idles the
 * main looper so the RecyclerView lays out children. Row content is then read from the laid-out
 * children in order.
 */
package com.lanviren.taxi.newdriver.view

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.accountitems.TransactionHeaderViewHolder
import app.ui.accountitems.TransactionItemViewHolder
import com.lanviren.taxi.newdriver.view.account.DriverTransactionHistoryActivity
import decorations.SpacingItemDecoration
import lists.RecyclerBinder
import transactions.TransactionItemType
import binders.ButtonBinder
import binders.TextBinder
import com.lanviren.taxi.driver.otaxi.R
import lists.ListBinder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class DriverAccountScreensTest {

    @Test
    fun profileOpensWithTitleAndList() {
        val activity = Robolectric.buildActivity(DriverProfileActivity::class.java).setup().get()
        // Each binder's view id tells which view the property is bound to.
        assertEquals(R.id.driver_profile_page_title, (activity.nameField as TextBinder).view.id)
        assertEquals(R.id.driver_profile_items, (activity.phoneField as ListBinder).recyclerView.id)
    }

    @Test
    fun registrationCompletedOpensWithTitleAndButton() {
        val activity = Robolectric.buildActivity(DriverRegistrationCompletedActivity::class.java).setup().get()
        assertEquals(R.id.register_completed_page_title, (activity.titleView as TextBinder).view.id)
        assertEquals(R.id.register_completed_confirm_button, (activity.continueButton as ButtonBinder).view.id)
    }

    @Test
    fun subscriptionDetailsOpensWithTitleAndBothFieldLists() {
        val activity = Robolectric.buildActivity(DriverSubscriptionDetailsActivity::class.java).setup().get()
        // Expects the fixed English title.
        assertEquals("Subscription details", activity.title.toString())
        assertNotNull(activity.findViewById<RecyclerView>(R.id.subscription_details_first_fields).adapter)
        assertNotNull(activity.findViewById<RecyclerView>(R.id.subscription_details_second_fields).adapter)
    }

    private fun bindList(activity: Activity, property: String, items: List<Any>): RecyclerBinder {
        // A `by lazy` property is stored in a private field named after the property plus
        // "$delegate".
        val lazy = activity.javaClass.getDeclaredField("$property\$delegate").apply { isAccessible = true }.get(activity)
        // Reading value creates the binder if it has not been created yet.
        return ((lazy as Lazy<*>).value as RecyclerBinder).also {
            it.setValue(items)
            // Idling lets the RecyclerView lay out the new items.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun settingsListShowsRowTitles24dpApart() {
        // xhdpi is density 2, so 24 dp of spacing is 48 px.
        val activity = Robolectric.buildActivity(DriverSettingsActivity::class.java).setup().get()
        val list = bindList(activity, "settingsViewModel", listOf("Sound", "Map")).recyclerView
        assertEquals(R.id.items_list, list.id)
        // The first decoration is expected to be a SpacingItemDecoration.
        assertEquals(48, (list.getItemDecorationAt(0) as SpacingItemDecoration).spacing)
        assertEquals("Map", (list.getChildAt(1) as TextView).text.toString())
    }

    @Test
    fun transactionHistoryShowsHeaderAndTransactionRows() {
        val activity = Robolectric.buildActivity(DriverTransactionHistoryActivity::class.java).setup().get()
        // Binders for each row type: the header sets the month and the item sets the amount.
        val header = { h: TransactionHeaderViewHolder -> h.monthView.setValue("May") }
        val item = { h: TransactionItemViewHolder -> h.amountView.setValue("12.50") }
        // Each row pairs a TransactionItemType with the binder for its holder, so child 0 is the
        // header and child 1 the item.
        val list = bindList(activity, "transactionsViewModel",
            listOf(TransactionItemType.HEADER to header, TransactionItemType.ITEM to item)).recyclerView
        assertEquals(R.id.transaction_history_list, list.id)
        assertEquals("May", list.getChildAt(0).findViewById<TextView>(R.id.transaction_history_sticky_header_month).text.toString())
        assertEquals("12.50", list.getChildAt(1).findViewById<TextView>(R.id.transaction_history_item_amount).text.toString())
    }
}
