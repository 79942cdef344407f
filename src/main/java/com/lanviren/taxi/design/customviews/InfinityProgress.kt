/*
 * Draws an endless indeterminate progress bar: one soft band of the configured color slides across
 * the view's width in a loop. onSizeChanged builds a repeating horizontal gradient sized to the
 * width. On attach, update listeners are wired that either shift the gradient's local matrix or
 * set the paint alpha, and then invalidate. onDraw only fills the drawing rect with that shaded
 * paint. Visibility changes start or cancel the loop, and detaching removes the listeners and
 * cancels it, so attach, show and detach together decide when frames are produced.
 */
package com.lanviren.taxi.design.customviews

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.graphics.ColorUtils
import com.lanviren.taxi.driver.otaxi.R
import ni.Styleables

class InfinityProgress(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val filler: Int
    private val animator = ValueAnimator.ofFloat(0f, 1f)
    private val fadeAnimator = ValueAnimator.ofFloat(0f, 1f)
    /**
     * Shared by onSizeChanged and the move listener; the gradient takes its translation through
     * setLocalMatrix, so both must apply this same instance.
     */
    private val matrix = Matrix()
    private val paint = Paint()
    private val bounds = Rect()
    private var visibility: Int = getVisibility()
    private val visible = getVisibility() == View.VISIBLE
    private var gradient: LinearGradient? = null
    private val enabled = true

    init {
        val typedArray = context.obtainStyledAttributes(attrs, Styleables.InfinityProgress)
        filler = typedArray.getColor(0, Color.BLACK)

        typedArray.recycle()

        animator.duration = resources.getInteger(R.integer.infinity_progress_animation_duration).toLong()
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.RESTART
        animator.interpolator = LinearInterpolator()

        fadeAnimator.duration = resources.getInteger(R.integer.infinity_progress_fade_duration).toLong()
    }

    final override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // the filler color with its alpha set to zero
        val transparent = ColorUtils.setAlphaComponent(filler, 0)
        // With stops 0, 0.25, 0.25, 1 on a view 400 px wide, the color rises from transparent at
        // x=0 to full at x=100, then cuts hard back to transparent through x=400. REPEAT tiles
        // this every width, so shifting it never exposes an edge.
        gradient = LinearGradient(
            0f,
            0f,
            width.toFloat(),
            0f,
            intArrayOf(
                transparent,
                filler,
                transparent,
                transparent
            ),
            floatArrayOf(0f, 0.25f, 0.25f, 1f),
            Shader.TileMode.REPEAT
        )
        gradient!!.setLocalMatrix(matrix)
        paint.shader = gradient
    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator.addUpdateListener { animation ->
            matrix.setTranslate(animation.animatedFraction * width.toFloat(), 0f)
            gradient?.setLocalMatrix(matrix)
            invalidate()
        }
        fadeAnimator.addUpdateListener { animation ->
            paint.alpha = (animation.animatedFraction * 255).toInt()
            invalidate()
        }
    }

    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Attaching again adds new listeners. Without this removal, every re-attach would stack
        // another set of listeners. The loop stops here and starts again on attach.
        animator.removeAllUpdateListeners()
        fadeAnimator.removeAllUpdateListeners()
        animator.cancel()
    }

    final override fun onDraw(canvas: Canvas) {
        // The drawing rect includes scroll offsets, so the fill covers the part of the view
        // currently showing.
        getDrawingRect(bounds)
        canvas.drawRect(bounds, paint)
    }

    final override fun onVisibilityChanged(changedView: View, visibility: Int) {
        if(!enabled)
            return

        // Cancelling while hidden stops the updates and their invalidate calls. An ancestor shown
        // while this view is hidden does not start it.
        if(visibility == VISIBLE && getVisibility() == VISIBLE)
            animator.start()
        else
            animator.cancel()
    }
}
