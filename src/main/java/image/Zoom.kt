/*
 * Feeds the image's touch events to a ScaleGestureDetector whose listener multiplies the current
 * scale by each step's factor.
 */
package image

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ScaleGestureDetector
import android.view.View
import com.lanviren.taxi.driver.otaxi.R

/** Lets a pinch scale the screen's image (R.id.view_image_image) between 1x and 5x, or stops it. */
@SuppressLint("ClickableViewAccessibility")
fun setZoomable(activity: Activity, zoomable: Boolean) {
    val image = activity.findViewById<View>(R.id.view_image_image)
    // Clearing the touch listener stops further zooming but leaves any scale already applied.
    if (!zoomable) {
        image.setOnTouchListener(null)
        return
    }
    val detector = ScaleGestureDetector(activity, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The scale builds on the image's current scaleX, so steps compound, and is then
            // clamped: at 4x a factor of 1.5 gives 6, held to 5.
            val scale = (image.scaleX * detector.scaleFactor).coerceIn(1f, 5f)
            image.scaleX = scale
            image.scaleY = scale
            return true
        }
    })
    // The handler changes only the scale, never the image's position.
    image.setOnTouchListener { _, event -> detector.onTouchEvent(event) }
}
