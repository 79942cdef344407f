/*
 * Turns a marker style key into a styled map marker. Most keys hand the incoming marker and a
 * small or large pin drawable to the base class's withIcon. The passenger and working-radius keys
 * also apply fill and stroke colours, and the working radius builds a new CircleMarker when the
 * incoming marker is not one. TEXT_MARKER draws a TextMarkerView off-screen into a bitmap and uses
 * that as the icon. Unknown keys fall through to the base implementation.
 */
package map.marker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import base.MarkerStyleProviderBase
import com.lanviren.taxi.driver.otaxi.R
import markers.CircleMarker
import markers.MapMarker
import markers.MarkerIcon
import styles.StyleOptions
import views.TextMarkerView

class MarkerStyleProvider(context: Context) : MarkerStyleProviderBase(context) {

    /**
     * Constant true, reported by isEnabled and passed to any newly built CircleMarker.
     */
    val enabled = true

    override fun isEnabled(): Boolean {
        return enabled
    }

    /**
     * Keys match exactly and are case-sensitive. The annotation may be null, and each branch
     * passes it on to the base helpers as it is.
     */
    override fun createStyle(style: String, annotation: MapMarker?, options: StyleOptions?): MapMarker? {
        val ctx = context
        // FINAL_DROPOFF_LOCATION and REAL_DROPOFF_LOCATION resolve to the same drawable.
        return when (style) {
            "DRIVER_LOCATION_ONLINE" -> withIcon(annotation, smallIcon(R.drawable.ic_pin_driver_online_a))

            "FINAL_DROPOFF_LOCATION" -> withIcon(annotation, largeIcon(R.drawable.ic_pin_dropoff))
            "FINAL_DROPOFF_CURRENT_LOCATION" -> withIcon(annotation, largeIcon(R.drawable.ic_pin_dropoff_current))

            "PICKUP_LOCATION" -> withIcon(annotation, largeIcon(R.drawable.ic_pin_pickup))
            "PICKUP_CURRENT_LOCATION" -> withIcon(annotation, largeIcon(R.drawable.ic_pin_pickup_current))

            "NEXT_PICKUP_LOCATION" -> withIcon(annotation, smallIcon(R.drawable.ic_pin_next_pickup))

            "DRIVER_LOCATION_BUSY" -> withIcon(annotation, smallIcon(R.drawable.ic_pin_driver_busy_a))

            "CURRENT_DROPOFF_LOCATION" -> withIcon(annotation, smallIcon(R.drawable.ic_pin_current_dropoff))
            "MIDDLE_DROPOFF_LOCATION" -> withIcon(annotation, largeIcon(R.drawable.ic_pin_middle_dropoff))
            "REAL_DROPOFF_LOCATION" -> withIcon(annotation, largeIcon(R.drawable.ic_pin_dropoff))
            "MIDDLE_DROPOFF_CURRENT_LOCATION" -> withIcon(annotation, largeIcon(R.drawable.ic_pin_middle_dropoff_current))

            "PASSENGER_LOCATION" -> withFillAndStroke(
                annotation,
                smallIcon(R.drawable.ic_pin_passenger_tiny_a),
                fill = ContextCompat.getColor(ctx, R.color.color_maps_indicator_me_fill),
                stroke = ContextCompat.getColor(ctx, R.color.color_maps_indicator_me_stroke),
            )

            "DRIVER_LOCATION_WORKING_RADIUS" -> {
                val icon = smallIcon(R.drawable.ic_pin_mylocation_d_a)
                val stroke = ContextCompat.getColor(ctx, R.color.color_maps_indicator_driver_working_radius_stroke)
                // Alpha 26 of 255 gives roughly 10% opacity; for example, stroke 0xFF2196F3
                // becomes fill 0x1A2196F3.
                val fill = ColorUtils.setAlphaComponent(stroke, 26)
                // An existing CircleMarker is restyled and kept. Any other marker, or null, is
                // replaced by a new CircleMarker.
                if (annotation is CircleMarker) {
                    withFillAndStroke(annotation, icon, fill, stroke)
                } else {
                    CircleMarker(icon, fill, stroke, isEnabled())
                }
            }

            "TEXT_MARKER" -> {
                // A null annotation or null title gives an empty string, so the marker is drawn
                // with no text.
                val title = (annotation?.title).orEmpty()
                val markerView = TextMarkerView(ctx).apply {
                    setBackgroundColor(ContextCompat.getColor(ctx, R.color.primary_color))
                    // The safe calls skip styling and text if the view has no textView.
                    textView?.setTextAppearance(ctx, R.style.style_text_white_text_regular)
                    textView?.text = title
                }
                // UNSPECIFIED with size 0 lets the container take its natural size, and the same
                // spec serves both width and height.
                val specWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                markerView.container.measure(specWidth, specWidth)
                val measuredWidth = markerView.container.measuredWidth
                val measuredHeight = markerView.container.measuredHeight
                // The view must be laid out before it is drawn, or it draws with zero bounds.
                markerView.container.layout(0, 0, measuredWidth, measuredHeight)
                // Bitmap.createBitmap throws IllegalArgumentException if either measured size is
                // 0.
                val bm = Bitmap
                    .createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
                    .apply {
                        // Makes every pixel the view leaves undrawn transparent on the map.
                        eraseColor(Color.TRANSPARENT)
                    }
                markerView.container.draw(Canvas(bm))
                // Returns straight out of createStyle, which gives the same result as yielding a
                // value from the when.
                return withIcon(annotation, MarkerIcon(bm, 0))
            }

            else -> super.createStyle(style, annotation, options)
        }
    }
}
