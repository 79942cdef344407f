/*
 * Builds marker icons from drawable resources, scaled to the small or large marker dimension.
 * Subclasses override createStyle to turn a style name into a styled marker with withIcon or
 * withFillAndStroke.
 */
package base

import android.content.Context
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.lanviren.taxi.driver.otaxi.R
import markers.CircleMarker
import markers.MapMarker
import markers.MarkerIcon
import styles.StyleOptions

/** Gives map markers their look by style name; a style it does not know leaves the marker as it is. */
open class MarkerStyleProviderBase(val context: Context) {
    open fun isEnabled(): Boolean = true

    /**
     * By default the given marker comes back unchanged, null included.
     */
    open fun createStyle(style: String, annotation: MapMarker?, options: StyleOptions?): MapMarker? = annotation

    fun smallIcon(@DrawableRes resId: Int) = icon(resId, R.dimen.marker_icon_small)

    fun largeIcon(@DrawableRes resId: Int) = icon(resId, R.dimen.marker_icon_large)

    fun withIcon(annotation: MapMarker?, icon: MarkerIcon): MapMarker? = (annotation ?: MapMarker()).also { it.icon = icon }

    /**
     * An existing CircleMarker is reused and updated; a null or any other kind of marker is
     * replaced by a new CircleMarker whose enabled flag comes from isEnabled.
     */
    fun withFillAndStroke(annotation: MapMarker?, icon: MarkerIcon, fill: Int, stroke: Int): MapMarker? =
        (annotation as? CircleMarker)?.also {
            it.icon = icon
            it.fill = fill
            it.stroke = stroke
        } ?: CircleMarker(icon, fill, stroke, isEnabled())

    private fun icon(resId: Int, @DimenRes sizeRes: Int): MarkerIcon {
        // The one pixel size serves as both width and height, so every icon bitmap is square.
        val size = context.resources.getDimensionPixelSize(sizeRes)
        return MarkerIcon(ContextCompat.getDrawable(context, resId)!!.toBitmap(size, size), resId)
    }
}
