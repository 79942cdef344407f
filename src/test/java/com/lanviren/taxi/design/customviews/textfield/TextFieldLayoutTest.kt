/*
 * TextFieldLayout is given an EditText, a hint view and a divider by id, then attached so that
 * focus and drawable states apply. The test checks that a second EditText is refused, that focus
 * shrinks the hint to two thirds by animation, and that the divider takes palette colour 7
 * normally and accent_negative once error is set.
 */
package com.lanviren.taxi.design.customviews.textfield

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lanviren.taxi.driver.otaxi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import theme.ThemeColors
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TextFieldLayoutTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun wrapsOneEditTextMinimisesItsHintAndShowsErrors() {
        val layout = TextFieldLayout(activity, null)
        val edit = EditText(activity)
        val hint = TextView(activity).apply { id = R.id.text_field_hint }
        val divider = View(activity).apply { id = R.id.text_field_divider }
        layout.addView(edit)
        layout.addView(hint)
        layout.addView(divider)
        assertThrows(IllegalStateException::class.java) { layout.addView(EditText(activity)) }
        activity.setContentView(layout)
        // Read on each call, since the state list's current drawable changes with state.
        val dividerColor = { ((divider.background as StateListDrawable).current as ColorDrawable).color }

        assertFalse(layout.shouldMinimizeHint())
        assertEquals(1f, hint.scaleX)
        assertEquals(ThemeColors.getInstance(activity).palette.color(7), dividerColor())

        edit.requestFocus()
        // 300 ms of looper clock lets the hint animation finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(layout.shouldMinimizeHint())
        assertEquals(2f / 3f, hint.scaleX, 0.001f)

        layout.error = true
        // Setting error adds the custom state_error to the drawable state.
        assertTrue(layout.drawableState.contains(R.attr.state_error))
        assertEquals(ContextCompat.getColor(activity, R.color.accent_negative), dividerColor())
    }
}
