/*
 * TextField inflates its layout asynchronously, so values set before that must be held and applied
 * afterwards. `field` builds one with a style number plus hint, max length and text colour
 * attributes; the test names pair "1", "2" and "3" with normal, large and currency fields.
 * `inflated` waits for the layout, and `note` reads the label's second text view, which is
 * expected to carry error or assistive text.
 */
package com.lanviren.taxi.design.customviews

import android.os.Looper
import android.text.InputFilter
import android.view.ContextThemeWrapper
import android.widget.EditText
import com.lanviren.taxi.driver.otaxi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TextFieldTest {
    private val ctx = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    private fun field(style: String): TextField = TextField(ctx, Robolectric.buildAttributeSet()
        .addAttribute(R.attr.tf9Style, style).addAttribute(R.attr.tf2Hint, "Name")
        .addAttribute(R.attr.tf5MaxLength, "5").addAttribute(R.attr.tf3TextColor, "#FF112233").build())

    /** The layout is inflated on AsyncLayoutInflater's thread and added on the main looper. */
    private fun inflated(field: TextField): EditText {
        // At most 500 rounds of 10 ms, about five seconds, before failing.
        repeat(500) {
            if (field.childCount > 0) return field.findViewById(R.id.text_field_input)
            Thread.sleep(10)
            // Idling runs the main-looper task that adds the inflated view.
            shadowOf(Looper.getMainLooper()).idle()
        }
        throw AssertionError("layout not inflated")
    }

    private fun TextField.note() = (findViewById<TextFieldLabel>(R.id.text_field_label).getChildAt(1) as android.widget.TextView).text

    @Test
    fun largeFieldGetsItsValuesOnceInflated() {
        val field = field("2")
        // Null until the input exists.
        assertNull(field.getText())
        field.setText("abc")
        field.isEnabled = false
        field.setErrorText("bad")
        val input = inflated(field)
        assertEquals("abc", field.getText())
        assertEquals("Name", input.hint)
        assertEquals(5, (field.getFilters()!![0] as InputFilter.LengthFilter).max)
        // toInt keeps the ARGB bits as a negative Int, matching currentTextColor.
        assertEquals(0xFF112233.toInt(), input.currentTextColor)
        assertFalse(input.isEnabled)
        assertEquals("bad", field.note())
    }

    @Test
    fun currencyAndNormalFieldsPlaceTheirHints() {
        val currency = field("3")
        currency.setSecondHint("0.00")
        currency.setAssistiveText("In dollars")
        // The currency field's input shows the second hint rather than "Name".
        assertEquals("0.00", inflated(currency).hint)
        assertEquals("In dollars", currency.note())

        val normal = field("1")
        inflated(normal)
        // In the normal field, "Name" goes on the label's first child.
        val label = normal.findViewById<TextFieldLabel>(R.id.text_field_label).getChildAt(0) as android.widget.TextView
        assertEquals("Name", label.hint)
    }
}
