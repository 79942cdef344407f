/*
 * Robolectric test of BottomBarController's animated hide. A message bar and a custom view sit in
 * a CoordinatorLayout, with shared state pointing at the bar and two counting callbacks. After the
 * animation time passes, the behavior, both views and the state must be cleared, and only the
 * hidden callback may have run, once.
 */
package app.bottombar

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import barstate.BottomBarSharedState
import callbacks.BottomBarCallbacks
import com.lanviren.taxi.design.customviews.bottombar.BlockingBehavior
import com.lanviren.taxi.design.customviews.bottombar.layout.MessageBottomBarLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BottomBarControllerTest {
    @Test
    fun hideRemovesTheBarAndRunsItsCallbacks() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val coordinator = CoordinatorLayout(activity)
        val bar = MessageBottomBarLayout(activity, null)
        coordinator.addView(bar)
        activity.setContentView(coordinator)
        var hidden = 0
        var instant = 0
        // The state starts out pointing at this bar so that the hide can be seen clearing it.
        val state = BottomBarSharedState().apply { current = bar }
        val controller = BottomBarController(coordinator, bar, true)
        controller.currentCallbacks = BottomBarCallbacks(state, { instant++ }, { hidden++ })
        val custom = View(activity)
        val params = CoordinatorLayout.LayoutParams(10, 10)
        controller.attachView(params, custom)
        // attachView gives the custom view a BlockingBehavior, which the hide is expected to
        // remove again.
        assertTrue(params.behavior is BlockingBehavior)

        controller.hideAnimated(200)
        // Idling 500 ms, past the 200 ms animation, runs the delayed hide steps queued on the main
        // looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertNull(params.behavior)
        assertNull(custom.parent)
        assertNull(bar.parent)
        assertNull(state.current)
        assertEquals(1, hidden)
        // An animated hide must not also fire the instant callback.
        assertEquals(0, instant)
    }
}
