/*
 * Tests view binders on a select-item row and on two standalone views. SelectItemHolder's name and
 * end-icon binders must set text, enabled state and visibility. Click and text-change callbacks
 * must report in the order the events happen. ToggleBinder must flip checked on click and call
 * refreshState before the bound callback. A fresh row and holder are made for each test instance.
 */
package binders

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.driver.screens.SelectItemHolder
import com.lanviren.taxi.driver.otaxi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import viewbinder.ToggleBinder

@RunWith(RobolectricTestRunner::class)
class BindersTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The row is inflated without a parent and never attached, so the binders work on a detached
     * view tree.
     */
    private val row = LayoutInflater.from(activity).inflate(R.layout.select_item_list_item, null)
    private val holder = SelectItemHolder(row)

    @Test
    fun rowBindersShowHideAndDisableTheirViews() {
        holder.nameField.setValue("Airport")
        // setVisible(false) must give GONE rather than INVISIBLE, as the check below shows.
        holder.iconEnd.setVisible(false)
        holder.nameField.setEnabled(false)

        val name = row.findViewById<TextView>(R.id.select_item_name)
        assertEquals("Airport", name.text.toString())
        assertFalse(name.isEnabled)
        assertEquals(View.GONE, row.findViewById<View>(R.id.select_item_icon_end).visibility)
    }

    @Test
    fun clicksAndTextChangesReachTheCallback() {
        // One shared list records the callbacks from both binders, so their order is checked as
        // well as their values.
        val reported = ArrayList<Any?>()
        holder.iconEnd.bind { reported.add("click") }
        // performClick runs the click listener at once, so no looper idling is needed before the
        // check.
        row.findViewById<View>(R.id.select_item_icon_end).performClick()

        val edit = EditText(activity)
        FieldBinder(edit).bind { reported.add(it) }
        // The TextWatcher fires inside setText. The reported value must equal the String "42", so
        // an Editable or other CharSequence would fail the list comparison.
        edit.setText("42")

        assertEquals(listOf("click", "42"), reported)
    }

    @Test
    fun toggleFlipsOnClickRefreshesThenReports() {
        val events = ArrayList<String>()
        val view = View(activity)
        val toggle = object : ToggleBinder(view) {
            // refreshState is overridden to record the checked value at the moment it runs.
            override fun refreshState() {
                events.add("refresh $checked")
            }
        }
        toggle.bind { events.add("value $it") }

        view.performClick()

        assertTrue(toggle.checked)
        // The order shows that checked is already true when refreshState runs, and that the
        // callback comes after it with the same value.
        assertEquals(listOf("refresh true", "value true"), events)
    }
}
