/*
 * Opens each driver tool screen with Robolectric and checks titles, lists and the intents started
 * in reply to clicks, view states and results. `open` runs the full create-to-resume lifecycle,
 * and `text` reads a TextView's text by id. Started intents are read from the activity's shadow
 * queue, and the crop case subscribes a test observer to `uiActions` before feeding in two
 * results.
 */
package com.lanviren.taxi.driver.view

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.widget.TextView
import android.widget.TimePicker
import androidx.recyclerview.widget.RecyclerView
import actions.UiAction
import app.support.CropResult
import com.lanviren.taxi.driver.otaxi.R
import crop.CropShape
import driver.support.ImageSource
import imaging.ImageCropper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DriverToolScreensTest {

    /**
     * setup takes the activity through create, start, post-create, resume and visible.
     */
    private fun <T : Activity> open(type: Class<T>): T = Robolectric.buildActivity(type).setup().get()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun stripeInfoOpensWithTitle() {
        val activity = open(DriverStripeInfoActivity::class.java)
        assertEquals(activity.getString(R.string.StripeInfo_Title), activity.text(R.id.driver_stripe_info_page_title))
    }

    @Test
    fun timeInputOpensWithTitleAnd24HourPicker() {
        val activity = open(DriverTimeInputActivity::class.java)
        assertEquals(activity.getString(R.string.TimeInput_Title), activity.title.toString())
        // Expects the picker in 24-hour mode.
        assertTrue(activity.findViewById<TimePicker>(R.id.time_picker).is24HourView)
    }

    @Test
    fun timeSelectOpensWithTitleAndList() {
        val activity = open(DriverTimeSelectActivity::class.java)
        assertEquals(activity.getString(R.string.TimeSelect_Title), activity.title.toString())
        assertNotNull(activity.findViewById<RecyclerView>(R.id.time_select_list).adapter)
    }

    @Test
    fun workProfileOpensWithTitle() {
        val activity = open(DriverWorkProfileActivity::class.java)
        assertEquals(activity.getString(R.string.WorkProfile_Title), activity.text(R.id.work_profile_title))
    }

    @Test
    fun syncTimeSettingsButtonOpensDateSettings() {
        val activity = open(DriverSyncTimeActivity::class.java)
        activity.findViewById<TextView>(R.id.sync_time_button_settings).performClick()
        // nextStartedActivity takes the next started intent from the shadow's queue.
        assertEquals(Settings.ACTION_DATE_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun progressDialogIsModalAndDismissed() {
        val activity = open(DriverVehicleInfoActivity::class.java)
        activity.setProgressVisible(true)
        // The latest shown dialog, expected to be a ProgressDialog.
        val dialog = ShadowDialog.getLatestDialog() as ProgressDialog
        assertTrue(dialog.isShowing)
        // Not cancelable, so back cannot dismiss it.
        assertFalse(shadowOf(dialog).isCancelable)
        activity.setProgressVisible(false)
        // Hiding dismisses that same dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun imageSourcesStartCameraAndGalleryPicks() {
        val activity = open(DriverVehicleInfoActivity::class.java)
        // Camera expects an image capture intent and gallery a content pick, both started for a
        // result.
        activity.onViewState(ImageSource.CAMERA)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(activity).nextStartedActivityForResult.intent.action)
        activity.onViewState(ImageSource.GALLERY)
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun cropResultIsDispatchedAsAction19() {
        val activity = open(DriverWorkProfileActivity::class.java)
        // Subscribed first, so it records every action emitted afterwards.
        val actions = activity.uiActions.test()
        val image = Uri.parse("content://images/1")
        activity.onActivityResult(ImageCropper.REQUEST_GALLERY, Activity.RESULT_OK, Intent().setData(image))
        // A cancelled result with no data emits nothing.
        activity.onActivityResult(ImageCropper.REQUEST_GALLERY, Activity.RESULT_CANCELED, null)
        // assertValuesOnly also checks that no error or completion came: just one action 19 with a
        // 512 by 512 circle crop of the picked image.
        actions.assertValuesOnly(UiAction(19, CropResult(image, CropShape.CIRCLE, 512, 512)))
    }
}
