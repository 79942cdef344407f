/*
 * Blocks touches to everything under its child in a CoordinatorLayout and dims them with a scrim,
 * but lets touches through to the progress and no-internet bottom bars and, if enabled, to the
 * child itself. The coordinator reports each change or removal of those bars. The behavior keeps
 * each bar's last hit rectangle, in coordinator coordinates, for onInterceptTouchEvent to test
 * against.
 */
package com.lanviren.taxi.design.customviews.bottombar

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.lanviren.taxi.design.customviews.bottombar.layout.NoInternetBottomBarLayout
import com.lanviren.taxi.design.customviews.bottombar.layout.ProgressBottomBarLayout

class BlockingBehavior @JvmOverloads constructor(
    private val passThroughChildHits: Boolean = false
) : CoordinatorLayout.Behavior<View>() {

    /**
     * A non-zero opacity makes CoordinatorLayout draw its scrim over the views below the child and
     * treat this behavior as blocking them.
     */
    private val scrimOpacity = .36f

    /**
     * Each holds its bar's bounds from the last reported change, and is empty before any report
     * and after the bar is removed.
     */
    private val progressHitRect = Rect()
    private val noInternetHitRect = Rect()

    override fun getScrimOpacity(parent: CoordinatorLayout, child: View): Float {
        return scrimOpacity
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency is ProgressBottomBarLayout || dependency is NoInternetBottomBarLayout
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        val hitRect: Rect = when (dependency) {
            is ProgressBottomBarLayout -> progressHitRect
            is NoInternetBottomBarLayout -> noInternetHitRect
            else -> return false
        }
        // getHitRect fills the rect in parent coordinates, the same space as the event positions
        // the intercept receives. Returning false reports that the child itself was not moved.
        dependency.getHitRect(hitRect)
        return false
    }

    override fun onDependentViewRemoved(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ) {
        val hitRect: Rect = when (dependency) {
            is ProgressBottomBarLayout -> progressHitRect
            is NoInternetBottomBarLayout -> noInternetHitRect
            else -> return
        }
        hitRect.setEmpty()
    }

    // Swallows every touch except those on the child (if enabled) or on a visible bottom bar.
    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: View,
        ev: MotionEvent
    ): Boolean {
        val x = ev.x.toInt()
        val y = ev.y.toInt()

        if (passThroughChildHits) {
            val childRect = Rect()
            child.getHitRect(childRect)
            val intersects = childRect.contains(x, y)
            if (intersects) {
                return false
            }
        }

        // With the progress rect at (0,1800)-(1080,1920), a touch at (500,1850) returns false and
        // reaches the bar, while a touch at (500,900) is swallowed.
        if (!progressHitRect.isEmpty && progressHitRect.contains(x, y)) {
            return false
        }
        if (!noInternetHitRect.isEmpty && noInternetHitRect.contains(x, y)) {
            return false
        }

        return true
    }
}
