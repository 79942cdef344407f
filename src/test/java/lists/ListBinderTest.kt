/*
 * Drives a ListBinder against a real RecyclerView inside a Robolectric activity, with rows built
 * by a LayoutItemCreator from the select-item layout. The test reads the names on screen after
 * each setValue to check that a later list fully replaces the earlier one.
 */
package lists

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.driver.screens.SelectItemCreator
import com.lanviren.taxi.driver.otaxi.R
import listitem.LayoutItemCreator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import selectitem.SelectItem

@RunWith(RobolectricTestRunner::class)
class ListBinderTest {

    /**
     * Builds an item as a function that sets a SelectItem row's name field to the given text.
     */
    private fun item(name: String) = { row: SelectItem -> row.nameField.setValue(name) }

    private fun shownNames(list: RecyclerView): List<String> {
        // A RecyclerView creates child views only once it is measured and laid out, so the list
        // gets an exact 800 by 2000 size before its children are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 800, 2000)
        return (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.select_item_name).text.toString()
        }
    }

    @Test
    fun showsItemsThroughTheRowHolderAndAChangedList() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { id = View.generateViewId() }
        activity.setContentView(list)
        val binder = ListBinder(
            activity,
            list.id,
            LayoutItemCreator(R.layout.select_item_list_item, SelectItemCreator.INSTANCE),
            decoration = ResourceItemDecoration(activity.resources)
        )

        binder.setValue(listOf(item("Cash"), item("Card")))
        assertEquals(listOf("Cash", "Card"), shownNames(list))

        binder.setValue(listOf(item("Terminal")))
        assertEquals(listOf("Terminal"), shownNames(list))
    }
}
