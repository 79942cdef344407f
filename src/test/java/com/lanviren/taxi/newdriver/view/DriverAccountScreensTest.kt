package com.lanviren.taxi.newdriver.view

import androidx.recyclerview.widget.RecyclerView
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

@RunWith(RobolectricTestRunner::class)
class DriverAccountScreensTest {

    @Test
    fun profileOpensWithTitleAndList() {
        val activity = Robolectric.buildActivity(DriverProfileActivity::class.java).setup().get()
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
        assertEquals("Subscription details", activity.title.toString())
        assertNotNull(activity.findViewById<RecyclerView>(R.id.subscription_details_first_fields).adapter)
        assertNotNull(activity.findViewById<RecyclerView>(R.id.subscription_details_second_fields).adapter)
    }
}
