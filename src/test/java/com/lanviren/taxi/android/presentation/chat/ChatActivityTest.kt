/*
 * Opens ChatActivity and checks that the send button's background is an oval GradientDrawable
 * whose solid colour is palette colour 2 from ThemeColors.from(activity).
 */
package com.lanviren.taxi.android.presentation.chat

import android.graphics.drawable.GradientDrawable
import android.widget.ImageButton
import com.lanviren.taxi.driver.otaxi.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import theme.ThemeColors

@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {

    @Test
    fun sendButtonIsAnOvalInPaletteColourTwo() {
        val activity = Robolectric.buildActivity(ChatActivity::class.java).setup().get()
        // The cast fails with ClassCastException if the background is any other kind of drawable.
        val background = activity.findViewById<ImageButton>(R.id.chet_send_message_button).background as GradientDrawable

        assertEquals(GradientDrawable.OVAL, background.shape)
        // GradientDrawable.getColor returns null when no solid colour was set, so !! fails in that
        // case. Only the default colour is compared, so state-specific colours are not checked.
        assertEquals(ThemeColors.from(activity).palette().color(2), background.color!!.defaultColor)
    }
}
