/*
 * Shows and hides a bottom bar view inside a CoordinatorLayout, together with an optional custom
 * view. attachView installs a BlockingBehavior on the layout params and remembers the params and
 * the custom view. hideAnimated later strips that behavior, detaches the custom view, and either
 * posts a tagged runnable while the bar is visible or finishes at once. finishHide clears the
 * current entry in the callbacks' shared state under its lock, lets a queued bar show, fires the
 * hide callbacks and removes the bar from its parent.
 */
package app.bottombar

import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import barstate.BottomBarSharedState
import callbacks.BottomBarCallbacks
import com.lanviren.taxi.design.customviews.bottombar.BlockingBehavior
import com.lanviren.taxi.driver.otaxi.R
import ri.BottomBarLayout
import runnables.TaggedRunnable
import shared.SharedHolder

class BottomBarController(
    val bar: CoordinatorLayout,
    val view: BottomBarLayout,
    val blockingEnabled: Boolean
) {
    val showDuration = view.resources.getInteger(R.integer.bottom_bar_animation_duration)
    val fadeDuration = view.resources.getInteger(R.integer.bottom_bar_animation_fade_duration)
    /**
     * Set by no method in this class.
     */
    var isHiding = false
    /**
     * Set when a hide is posted and reset only by finishHide, so any hide requested in between is
     * ignored.
     */
    var isAnimating = false
    var currentCallbacks: BottomBarCallbacks? = null
    var currentLayoutParams: CoordinatorLayout.LayoutParams? = null
    var currentView: View? = null

    fun hideAnimated(duration: Int) {
        if (isAnimating) {
            return
        }

        // Runs before any early finish, so the stored params lose their BlockingBehavior on every
        // hide that gets past the animating check.
        currentLayoutParams?.setBehavior(null)

        // currentView is left set after removal; the parent check keeps a second hide from
        // removing a view that is already detached.
        currentView?.also {
            if (it.parent != null) {
                bar.removeView(currentView)
            }
        }

        if (view.visibility == View.VISIBLE) {
            isAnimating = true
            // The runnable runs later on the view's message queue, so isAnimating stays true until
            // finishHide runs.
            view.post(TaggedRunnable(duration, 1, this))
        } else {
            finishHide(duration)
        }
    }

    fun finishHide(duration: Int) {
        isAnimating = false

        // With no callbacks set, the shared state is left alone and only the view removal below
        // happens.
        currentCallbacks?.also {
            val sharedState: BottomBarSharedState = it.sharedState
            // Clear the current bar in the shared state and show the pending one, if any
            synchronized(sharedState.lock) {
                // A call made when nothing is marked current leaves the pending bar queued.
                if (sharedState.current != null) {
                    sharedState.current = null
                    if (sharedState.next != null) {
                        sharedState.showNext()
                    }
                }
            }
            if (duration == 0) {
                it.onInstantHide?.run()
            }
            // Both callbacks run outside the lock; onHidden runs for every duration and
            // onInstantHide only when duration is 0.
            it.onHidden?.run()
        }

        (view.parent as? ViewGroup)?.removeView(view)
    }

    fun attachView(lps: CoordinatorLayout.LayoutParams, customViewOrNull: View?) {
        // The behavior gets true exactly when no custom view is passed.
        lps.setBehavior(BlockingBehavior(customViewOrNull == null))

        customViewOrNull?.also {
            currentView = it
            bar.addView(it, lps)
        }

        // Params are stored even without a custom view, so hideAnimated can still clear their
        // behavior.
        currentLayoutParams = lps
    }

    companion object {
        /**
         * Created once and shared by every controller instance.
         */
        val sharedHolder = SharedHolder()
        /**
         * True only on API level 19 exactly, not on older or newer releases.
         */
        val isLegacyAndroid = Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT
    }
}
