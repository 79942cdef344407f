/*
 * Tests two profile deletion screens. Back on ProfileDeletionActivity must finish it. Pausing
 * ProfileDeletionConfirmationActivity must hide the soft keyboard that was shown for its input
 * field.
 */
package com.lanviren.taxi.android.presentation.profiledeletion

import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.lanviren.taxi.driver.otaxi.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileDeletionTest {

    @Test
    fun backClosesTheDeletionScreen() {
        val activity = Robolectric.buildActivity(ProfileDeletionActivity::class.java).setup().get()
        // Back goes through the dispatcher, so any callback registered there takes part before the
        // screen finishes.
        activity.onBackPressedDispatcher.onBackPressed()

        assertTrue(activity.isFinishing)
    }

    @Test
    fun pausingTheConfirmationHidesTheKeyboard() {
        val controller = Robolectric.buildActivity(ProfileDeletionConfirmationActivity::class.java).setup()
        val input = controller.get().findViewById<EditText>(R.id.profile_deletion_confirmation_input)
        val manager = controller.get().getSystemService(InputMethodManager::class.java)
        input.requestFocus()
        // Showing the keyboard first gives the pause something to hide.
        manager.showSoftInput(input, 0)

        // Only pause runs, so the keyboard must be hidden by onPause and not by a later lifecycle
        // step.
        controller.pause()
        assertFalse(shadowOf(manager).isSoftInputVisible)
    }
}
