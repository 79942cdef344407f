/*
 * Two screen checks for card entry and the card list. AddCreditCardActivity must hide the soft
 * keyboard once the card number field holds a full number, but not while the number is partial.
 * CreditCardsActivity must show its empty placeholder once the main looper has run the work posted
 * during setup.
 */
package com.lanviren.taxi.android.presentation.creditcards

import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.lanviren.taxi.driver.otaxi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CreditCardsTest {

    @Test
    fun completingTheCardNumberHidesTheKeyboard() {
        val activity = Robolectric.buildActivity(AddCreditCardActivity::class.java).setup().get()
        val number = activity.findViewById<EditText>(R.id.add_credit_card_number)
        val keyboard = shadowOf(activity.getSystemService(InputMethodManager::class.java))
        number.requestFocus()
        // The keyboard is shown by hand through the InputMethodManager, so the later hide has a
        // visible state to change.
        activity.getSystemService(InputMethodManager::class.java).showSoftInput(number, 0)
        assertTrue(keyboard.isSoftInputVisible)

        number.setText("4242")
        // Four digits is a partial number, so the keyboard must stay up.
        assertTrue(keyboard.isSoftInputVisible)
        // Sixteen digits count as complete here and must hide the keyboard during setText.
        number.setText("4242424242424242")
        assertFalse(keyboard.isSoftInputVisible)
    }

    @Test
    fun emptyCardListShowsThePlaceholder() {
        val activity = Robolectric.buildActivity(CreditCardsActivity::class.java).setup().get()
        // Idling lets posted loading work reach the view before its visibility is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cards_empty_placeholder).visibility)
    }
}
