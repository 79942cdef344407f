/*
 * Exercises the bottom bar pieces on the main looper, whose paused clock `idle` moves forward to
 * run animations. The bar layouts are given child views with the ids they look up, then animated
 * in and out or given an action. InfinityProgress is checked to stop its animator when detached
 * and restart it when reattached. BlockingBehavior is driven by hand through the CoordinatorLayout
 * behaviour callbacks, with touch-down events at chosen points, to show which touches it
 * intercepts.
 */
package com.lanviren.taxi.design.customviews.bottombar

import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.lanviren.taxi.design.customviews.InfinityProgress
import com.lanviren.taxi.design.customviews.bottombar.layout.MessageBottomBarLayout
import com.lanviren.taxi.design.customviews.bottombar.layout.NoInternetBottomBarLayout
import com.lanviren.taxi.design.customviews.bottombar.layout.ProgressBottomBarLayout
import com.lanviren.taxi.driver.otaxi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BottomBarsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Advances the looper clock by ms, running the animation frames and delayed tasks that fall
     * due in that time.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Down event at (x, y) with zero times and zero meta state.
     */
    private fun down(x: Float, y: Float) = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0)

    @Test
    fun barsAnimateInAndOut() {
        val text = TextView(activity).apply { id = R.id.bottom_bar_text_text }
        val progressBar = ProgressBottomBarLayout(activity, null).apply {
            addView(text)
            addView(InfinityProgress(activity, null).apply { id = R.id.bottom_bar_text_progress })
        }
        progressBar.setText("Connecting")
        progressBar.animateIn(100, 200)
        // The text starts hidden and is fully shown after 400 ms of clock.
        assertEquals(0f, text.alpha)
        idle(400)
        assertEquals(1f, text.alpha)
        progressBar.animateOut(200)
        idle(400)
        assertEquals(0f, text.alpha)

        // Laid out so the bar has a height for its vertical slide.
        val message = MessageBottomBarLayout(activity, null).apply { layout(0, 0, 100, 100) }
        message.setSuccess(true)
        assertEquals(ContextCompat.getColor(activity, R.color.accent_positive), (message.background as ColorDrawable).color)
        message.animateIn(100, 200)
        idle(400)
        assertEquals(0f, message.translationY)
    }

    @Test
    fun progressStopsItsLoopWhenDetached() {
        val progress = InfinityProgress(activity, null)
        // Reads the private animator field by reflection.
        val loop = InfinityProgress::class.java.getDeclaredField("animator").apply { isAccessible = true }.get(progress) as ValueAnimator
        activity.setContentView(progress)
        assertTrue(loop.isRunning)
        // Replacing the content view detaches the progress view.
        activity.setContentView(View(activity))
        assertFalse(loop.isRunning)
        activity.setContentView(progress)
        assertTrue(loop.isRunning)
    }

    @Test
    fun noInternetActionRunsItsListener() {
        val action = TextView(activity).apply { id = R.id.bottom_bar_text_action }
        val bar = NoInternetBottomBarLayout(activity, null).apply {
            addView(TextView(activity).apply { id = R.id.bottom_bar_text_text })
            addView(action)
        }
        var runs = 0
        // A label shows the action and wires the callback; null hides it and clears the listener.
        bar.showAction("Retry") { runs++ }
        assertEquals(View.VISIBLE, action.visibility)
        action.performClick()
        assertEquals(1, runs)
        bar.showAction(null) { runs++ }
        assertEquals(View.GONE, action.visibility)
        assertFalse(action.hasOnClickListeners())
    }

    @Test
    fun blockingBehaviorLetsOnlyBarAndChildTouchesThrough() {
        val parent = CoordinatorLayout(activity)
        // The child spans 0 to 500 on both axes, and the bar spans y 900 to 1000.
        val child = View(activity).apply { layout(0, 0, 500, 500) }
        val bar = ProgressBottomBarLayout(activity, null).apply { layout(0, 900, 1080, 1000) }
        val blocking = BlockingBehavior(false)
        assertTrue(blocking.layoutDependsOn(parent, child, bar))
        // Once the bar's bounds are taken, a down at y 950, inside the bar, is not intercepted,
        // while one at y 100 is.
        blocking.onDependentViewChanged(parent, child, bar)
        assertFalse(blocking.onInterceptTouchEvent(parent, child, down(10f, 950f)))
        assertTrue(blocking.onInterceptTouchEvent(parent, child, down(10f, 100f)))
        blocking.onDependentViewRemoved(parent, child, bar)
        // After the bar is removed, a down at y 950 is intercepted too.
        assertTrue(blocking.onInterceptTouchEvent(parent, child, down(10f, 950f)))
        // Built with true, the behaviour lets a down at y 100 through.
        assertFalse(BlockingBehavior(true).onInterceptTouchEvent(parent, child, down(10f, 100f)))
    }
}
