/*
 * Robolectric tests for the recent-jobs list and a single recent order screen, checking that the
 * order screen's binder fields wrap the expected binder types and behave as set. One field-built
 * activity is used for each test. The tests cover the list id, the map padding, the details arrow
 * and its container, and the total-cost text colour.
 */
package com.lanviren.taxi.newdriver.view

import android.view.View
import android.widget.TextView
import app.driver.screens.RecentJobDetailsArrowBinder
import app.driver.screens.RecentJobTotalCostBinder
import binder.MapViewBinder
import binder.Padding
import com.lanviren.taxi.driver.otaxi.R
import lists.ListBinder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import theme.ThemeColors
import viewmodel.TextStyle

@RunWith(RobolectricTestRunner::class)
class DriverRecentOrderActivityTest {

    private val activity = Robolectric.buildActivity(DriverRecentOrderActivity::class.java).setup().get()

    @Test
    fun recentJobsOpenWithTheirList() {
        val jobs = Robolectric.buildActivity(DriverRecentJobsActivity::class.java).setup().get()
        // The jobs screen is built separately here, and its list binder must wrap the recycler
        // with `driver_recent_jobs_list` as its id.
        assertEquals(R.id.driver_recent_jobs_list, (jobs.listView as ListBinder).recyclerView.id)
    }

    @Test
    fun mapIsPaddedBySizeMOnAllSides() {
        val m = activity.resources.getDimensionPixelSize(R.dimen.size_M)
        // `assertEquals` relies on `Padding` equality, so all four sides must equal `size_M` in
        // pixels.
        assertEquals(Padding(m, m, m, m), (activity.receiptView as MapViewBinder).padding.value)
    }

    @Test
    fun detailsArrowTogglesAndMirrorsItsContainer() {
        val arrow = activity.priceView as RecentJobDetailsArrowBinder
        arrow.setValue(true)
        assertTrue(arrow.value)
        // Setting the value both stores it and starts the arrow's animation.
        assertNotNull(arrow.view.animation)
        arrow.setVisible(false)
        arrow.setEnabled(false)
        // Visibility and enabled state are applied to the surrounding container, not only to the
        // arrow view.
        assertEquals(View.GONE, arrow.containerView.visibility)
        assertFalse(arrow.containerView.isEnabled)
    }

    @Test
    fun totalCostTakesTheColourOfItsStyle() {
        val cost = activity.addressView as RecentJobTotalCostBinder
        cost.setStyle(TextStyle.ACTION)
        // The `ACTION` style colours the text with the theme's primary colour for this activity.
        assertEquals(ThemeColors.themeFor(activity).primary.value, (cost.view as TextView).currentTextColor)
    }
}
