/*
 * Opens DriverLadderActivity, feeds its ladder RecyclerBinder two subscription cards through the
 * lazy delegate field, and checks the horizontal card list. `open` idles the main looper so both
 * cards are laid out before the tests read them. The tests cover card content, the landscape item
 * decoration and snapping after a scroll.
 */
package com.lanviren.taxi.newdriver.view

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.CenterizeItemDecoration
import com.lanviren.taxi.driver.otaxi.R
import ladder.LadderSubscriptionItem
import lists.RecyclerBinder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DriverLadderActivityTest {

    private fun open(): RecyclerView {
        val activity = Robolectric.buildActivity(DriverLadderActivity::class.java).setup().get()
        // The same reflective reach into the `by lazy` delegate field used for the other screens.
        val lazy = DriverLadderActivity::class.java.getDeclaredField("ladderViewModel\$delegate")
            .apply { isAccessible = true }.get(activity) as Lazy<*>
        // card("Gold") yields a binder that sets the name "Gold" and the hint "hint Gold".
        val card = { name: String -> { item: LadderSubscriptionItem -> item.subscriptionName.setValue(name); item.hintView.setValue("hint $name") } }
        (lazy.value as RecyclerBinder).setValue(listOf(card("Gold"), card("Silver")))
        shadowOf(Looper.getMainLooper()).idle()
        // The subscriptions RecyclerView that holds the cards.
        return activity.findViewById(R.id.driver_ladder_subscriptions)
    }

    @Test
    fun portraitShowsTwoCardsInAHorizontalList() {
        val list = open()
        assertEquals(RecyclerView.HORIZONTAL, (list.layoutManager as LinearLayoutManager).orientation)
        // Both cards fit and are laid out as children.
        assertEquals(2, list.childCount)
        for (i in 0..1) {
            val card = list.getChildAt(i)
            // Each card carries its own goals and detail lists, each with an adapter.
            assertNotNull(card.findViewById<RecyclerView>(R.id.driver_ladder_subscription_goals).adapter)
            assertNotNull(card.findViewById<RecyclerView>(R.id.driver_ladder_subscription_item_detail_list).adapter)
        }
        assertEquals("hint Silver", list.getChildAt(1).findViewById<TextView>(R.id.driver_ladder_subscription_hint).text.toString())
    }

    @Test
    @Config(qualifiers = "land")
    fun landscapeCentresFreely() {
        // In landscape the first decoration is a CenterizeItemDecoration.
        assertTrue(open().getItemDecorationAt(0) is CenterizeItemDecoration)
    }

    @Test
    fun scrollStopSnapsToTheNearestCard() {
        val list = open()
        val manager = list.layoutManager as LinearLayoutManager
        // Stopped 200 px on, neither card would be wholly shown; the snap centres the second.
        list.smoothScrollBy(200, 0)
        // Two seconds of clock let the scroll and the snap finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1, manager.findFirstCompletelyVisibleItemPosition())
    }
}
