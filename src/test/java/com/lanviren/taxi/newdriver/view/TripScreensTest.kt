/*
 * Robolectric tests for the trip screens: the instant offer, on-the-way navigation, a single
 * scheduled job and the scheduled-jobs list. Helpers open an activity through its controller, feed
 * bottom system insets, send touch events and check the lock-screen window flags. Actions the
 * screens emit are captured by subscribing a test observer to `uiActions` before the touch or tab
 * change that triggers them. Lists are filled through their binders and then laid out or idled by
 * hand, since no frames run in the test. Private fields and library internals are reached by
 * reflection where no accessor exists.
 */
package com.lanviren.taxi.newdriver.view

import actions.UiAction
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import app.welviro.WaypointTimeField
import addresses.AddressesAdapter
import binders.ContainerBinder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.lanviren.taxi.driver.otaxi.R
import com.lanviren.taxi.newdriver.widget.SlideToActionView
import jobs.ScheduledJobBindable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TripScreensTest {

    /**
     * The controller is returned, not just the activity, so tests can drive later lifecycle steps;
     * idling first runs work posted during setup.
     */
    private fun <T : android.app.Activity> open(type: Class<T>): ActivityController<T> =
        Robolectric.buildActivity(type).setup().also { shadowOf(Looper.getMainLooper()).idle() }

    private fun insetBottom(activity: android.app.Activity, bottom: Int) {
        // Only a bottom system inset is set, as a navigation bar would report it.
        val insets = WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(0, 0, 0, bottom)).build()
        ViewCompat.dispatchApplyWindowInsets(activity.findViewById(android.R.id.content), insets)
    }

    private fun touch(view: View, action: Int, x: Float) {
        val now = SystemClock.uptimeMillis()
        // Every touch uses y = 10 and the same down and event time; only the action and x change.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 10f, 0))
    }

    private fun showsLockScreenFlags(activity: android.app.Activity) {
        val flags = activity.window.attributes.flags
        val wanted = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        // Masking with `wanted` ignores other flags, so this passes only when all four lock-screen
        // bits are set.
        assertEquals(wanted, flags and wanted)
    }

    @Test
    fun instantOfferOpensOverTheLockScreenWithTitleAndAddresses() {
        val activity = open(DriverInstantOfferActivity::class.java).get()
        showsLockScreenFlags(activity)
        assertEquals("New job", activity.title)
        assertTrue(activity.findViewById<RecyclerView>(R.id.driver_instant_offer_addresses).adapter is AddressesAdapter)
    }

    @Test
    fun instantOfferSendsViewAction16BeforeATouch() {
        val activity = open(DriverInstantOfferActivity::class.java).get()
        // The observer subscribes before the touch, so the first value recorded is the one caused
        // by that touch.
        val actions = activity.uiActions.test()
        val now = SystemClock.uptimeMillis()
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // The first action emitted for a touch-down anywhere on this screen carries code 16.
        assertEquals(UiAction(16), actions.values().first())
    }

    @Test
    fun instantOfferAcceptSliderActsWhenSlidToTheEnd() {
        val activity = open(DriverInstantOfferActivity::class.java).get()
        val slider = activity.findViewById<SlideToActionView>(R.id.driver_instant_offer_accept_button)
        var accepted = 0
        // The click listener stands in for acceptance, so `accepted` counts how many times the
        // slide completed.
        slider.setOnClickListener { accepted++ }
        touch(slider, MotionEvent.ACTION_DOWN, 5f)
        touch(slider, MotionEvent.ACTION_MOVE, slider.width / 2f)
        touch(slider, MotionEvent.ACTION_UP, slider.width / 2f)
        // A drag to half the width and release does not fire the action.
        assertEquals(0, accepted)
        touch(slider, MotionEvent.ACTION_DOWN, 5f)
        touch(slider, MotionEvent.ACTION_MOVE, slider.width.toFloat())
        touch(slider, MotionEvent.ACTION_UP, slider.width.toFloat())
        // A drag to the full width fires it exactly once.
        assertEquals(1, accepted)
    }

    @Test
    fun instantOfferInsetsPadTheSlidersBottom() {
        val activity = open(DriverInstantOfferActivity::class.java).get()
        insetBottom(activity, 40)
        // The bottom inset becomes the slider's bottom padding one to one, so 40 in gives 40 px.
        assertEquals(40, activity.findViewById<View>(R.id.driver_instant_offer_accept_button).paddingBottom)
    }

    @Test
    fun onTheWayOpensWithUnreadDotAddressesAndLinkedCard() {
        val activity = open(DriverOnTheWayActivity::class.java).get()
        val toolbar = activity.findViewById<FrameLayout>(R.id.toolbar)
        // The unread dot is the last child added to the toolbar frame.
        val dot = toolbar.getChildAt(toolbar.childCount - 1) as ImageView
        assertEquals(Gravity.TOP or Gravity.RIGHT, (dot.layoutParams as FrameLayout.LayoutParams).gravity)
        // `===` checks that the list uses the activity's own adapter instance.
        assertTrue(activity.findViewById<RecyclerView>(R.id.driver_on_the_way_addresses).adapter === activity.addressAdapter)
        activity.addressesListLinked.setValue(listOf("1 Main St", "2 High St"))
        shadowOf(Looper.getMainLooper()).idle()
        // Two addresses set on the linked binder give two items once the looper has run.
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.driver_on_the_way_addresses_linked).adapter!!.itemCount)
    }

    @Test
    fun onTheWayZoomClicksReachTheMap() {
        val activity = open(DriverOnTheWayActivity::class.java).get()
        val map = activity.mapFragment
        // Counting from the existing queue size ignores any events queued during start-up.
        val before = map.pendingEvents.size
        activity.findViewById<View>(R.id.driver_on_the_way_zoomInButton).performClick()
        activity.findViewById<View>(R.id.driver_on_the_way_zoomOutButton).performClick()
        // Each zoom button adds one event to the map fragment's queue.
        assertEquals(before + 2, map.pendingEvents.size)
    }

    @Test
    fun onTheWayStopRemovesThePendingHide() {
        val controller = open(DriverOnTheWayActivity::class.java)
        val activity = controller.get()
        activity.navigateButton.setValue("Turn left")
        val label = activity.findViewById<TextView>(R.id.driver_on_the_way_navigate_button_text)
        // Stopping the activity before the delay passes should cancel the hide of the navigate
        // label.
        controller.pause().stop()
        // Ten seconds of idling would have run any delayed hide still posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(View.VISIBLE, label.visibility)
    }

    @Test
    fun onTheWayCancelButtonsAnimateTheirVisibility() {
        val activity = open(DriverOnTheWayActivity::class.java).get()
        val cancel = activity.findViewById<View>(R.id.driver_on_the_way_cancel_button)
        activity.cancelButton.setVisible(false)
        // Hiding animates: the view stays visible right after the call.
        assertEquals(View.VISIBLE, cancel.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // After one second of idling the animation has ended and the view is gone.
        assertEquals(View.GONE, cancel.visibility)
    }

    @Test
    fun scheduledJobSlidersShareTheToolbarColourAndStayInStep() {
        val activity = open(DriverScheduledJobActivity::class.java).get()
        showsLockScreenFlags(activity)
        // The colour is resolved with the activity's theme, the same way the sliders apply it.
        val colour = ContextCompat.getColor(activity, R.color.driver_offerDetails_toolbar)
        insetBottom(activity, 30)
        // Both sliders are checked the same way: content background colour and bottom inset
        // padding.
        for (id in listOf(R.id.driver_scheduled_job_accept_button, R.id.driver_scheduled_job_start_widget)) {
            val slider = activity.findViewById<View>(id)
            assertEquals(colour, (slider.findViewById<View>(R.id.slide_to_action_content).background as ColorDrawable).color)
            // Each slider takes the 30 px bottom inset as its padding.
            assertEquals(30, slider.paddingBottom)
        }
    }

    @Test
    fun scheduledJobSendsTouchAction17() {
        val activity = open(DriverScheduledJobActivity::class.java).get()
        val actions = activity.uiActions.test()
        val now = SystemClock.uptimeMillis()
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // This screen's touch-down action carries code 17.
        assertEquals(UiAction(17), actions.values().first())
    }

    @Test
    fun scheduledJobCustomerRatingHidesItsContainer() {
        val activity = open(DriverScheduledJobActivity::class.java).get()
        // `customerRating` has no accessor here, so reflection reads the private field.
        val field = DriverScheduledJobActivity::class.java.getDeclaredField("customerRating").apply { isAccessible = true }
        (field.get(activity) as WaypointTimeField).setVisible(false)
        // Hiding the field hides its whole container with `GONE`.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.driver_scheduled_job_customer_rating_container).visibility)
    }

    @Test
    fun scheduledJobsOpensWithTitleAndAppBarDragCallback() {
        val activity = open(DriverScheduledJobsActivity::class.java).get()
        assertEquals("Scheduled jobs", activity.title)
        val appBar = activity.findViewById<AppBarLayout>(R.id.appbar)
        val behavior = (appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior
        // `onDragCallback` is declared on the behaviour's superclass, not on
        // `AppBarLayout.Behavior`, so it is looked up there and made accessible.
        val drag = behavior.javaClass.superclass.getDeclaredField("onDragCallback").apply { isAccessible = true }
        // The installed callback must be the app's own type.
        assertTrue(drag.get(behavior) is driverui.AppBarDragCallback)
    }

    @Test
    fun scheduledJobsShowsTabsAndHeaderAndJobRows() {
        val activity = open(DriverScheduledJobsActivity::class.java).get()
        val actions = activity.uiActions.test()
        (activity.tabs as ContainerBinder).setValue(listOf("Available", "Mine"))
        activity.findViewById<TabLayout>(R.id.scheduled_jobs_tabs).getTabAt(1)!!.select()
        // Selecting the tab at index 1 emits an action with code 2 and that index.
        assertEquals(UiAction(2, 1), actions.values().last())
        (activity.recyclerView as ContainerBinder).setValue(
            listOf("Today", { job: ScheduledJobBindable -> job.pickupLine1.setValue("1 Main St") }, "Tomorrow"),
        )
        val list = activity.findViewById<RecyclerView>(R.id.scheduled_jobs_recycler_view)
        // The list is measured and laid out at 480 by 800 by hand, since without a layout pass the
        // RecyclerView creates no child views.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        // Two children are expected after layout: the first header followed by the job row.
        assertEquals(2, list.childCount)
        assertEquals("Today", list.getChildAt(0).findViewById<TextView>(R.id.scheduled_jobs_header).text.toString())
        assertEquals("1 Main St", list.getChildAt(1).findViewById<TextView>(R.id.scheduled_jobs_item_pickup_line1).text.toString())
    }
}
