/*
 * Robolectric tests for smaller driver tool screens, each opened fully through `open()` and
 * checked for title, list and stored settings. The floating-button tests check both directions
 * between the switch and `FloatingButtonSettings`: the stored value shown on resume, and a click
 * writing the new value. The remaining tests check each screen's title text and that its
 * RecyclerView has an adapter, plus the spacing decoration on the restrictions list.
 */
package com.lanviren.taxi.newdriver.view

import android.app.Activity
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.taxi.driver.otaxi.R
import decorations.RestrictionsItemDecoration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import settings.FloatingButtonSettings

@RunWith(RobolectricTestRunner::class)
class DriverToolScreensTest {

    /**
     * A generic helper runs the whole start-up lifecycle for any activity class and returns the
     * instance.
     */
    private fun <T : Activity> open(type: Class<T>): T = Robolectric.buildActivity(type).setup().get()

    /**
     * This helper reads a TextView's text as a plain String so it compares equal to `getString`
     * results.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun floatingButtonSwitchShowsTheStoredSettingOnResume() {
        // The setting is stored before the activity opens, so the switch can only show true by
        // reading it during start-up or resume.
        FloatingButtonSettings.setEnabled(RuntimeEnvironment.getApplication(), true)
        val activity = open(DriverFloatingButtonActivity::class.java)
        assertTrue(activity.findViewById<SwitchCompat>(R.id.driver_floating_button_switch).isChecked)
    }

    @Test
    fun floatingButtonSwitchStoresTheNewValue() {
        val activity = open(DriverFloatingButtonActivity::class.java)
        // `performClick` toggles the switch from its start state, and the listener is expected to
        // write the result to the settings.
        activity.findViewById<SwitchCompat>(R.id.driver_floating_button_switch).performClick()
        assertTrue(FloatingButtonSettings.isEnabled(activity))
    }

    @Test
    fun backgroundRestrictionsOpensWithTitleAndSpacedList() {
        val activity = open(DriverBackgroundRestrictionsActivity::class.java)
        assertEquals(activity.getString(R.string.BackgroundRestrictions_Title), activity.title.toString())
        val list = activity.findViewById<RecyclerView>(R.id.restrictions_list)
        // The 40 dp spacing is converted with the device density and truncated by `toInt()`; at
        // density 2.0 it would be 80 px.
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, activity.resources.displayMetrics).toInt()
        // The spacing decoration must be the first one added to the list.
        assertEquals(px, (list.getItemDecorationAt(0) as RestrictionsItemDecoration).size)
        // A non-null adapter shows the list was wired during creation.
        assertNotNull(list.adapter)
    }

    @Test
    fun enterAmountOpensWithTitle() {
        val activity = open(DriverEnterAmountActivity::class.java)
        assertEquals(activity.getString(R.string.EnterAmount_Title), activity.text(R.id.driver_enter_amount_page_title))
    }

    @Test
    fun selectItemOpensWithTitleAndList() {
        val activity = open(SelectItemActivity::class.java)
        assertEquals(activity.getString(R.string.SelectItem_Title), activity.text(R.id.select_item_page_title))
        // As on the restrictions screen, only the adapter's presence is checked, not its items.
        assertNotNull(activity.findViewById<RecyclerView>(R.id.select_item_items).adapter)
    }

    @Test
    fun selectChannelsOpensWithTitleAndList() {
        val activity = open(DriverSelectChannelsActivity::class.java)
        assertEquals(activity.getString(R.string.SelectChannels_Title), activity.text(R.id.select_channels_page_title))
        assertNotNull(activity.findViewById<RecyclerView>(R.id.select_channels_list).adapter)
    }
}
