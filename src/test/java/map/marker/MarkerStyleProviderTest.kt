/*
 * Checks MarkerStyleProvider.createStyle for one name of each kind it handles: a pickup pin icon,
 * a working-radius circle whose fill comes from its stroke color, and a text marker drawn into a
 * bitmap. An unknown name hands back the very marker that was passed in.
 */
package map.marker

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.lanviren.taxi.driver.otaxi.R
import markers.CircleMarker
import markers.MapMarker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MarkerStyleProviderTest {
    private val ctx = RuntimeEnvironment.getApplication()

    @Test
    fun buildsTheMarkerForEachStyle() {
        val provider = MarkerStyleProvider(ctx)
        assertEquals(R.drawable.ic_pin_pickup, provider.createStyle("PICKUP_LOCATION", null, null)!!.icon!!.resId)

        val radius = provider.createStyle("DRIVER_LOCATION_WORKING_RADIUS", null, null) as CircleMarker
        val stroke = ContextCompat.getColor(ctx, R.color.color_maps_indicator_driver_working_radius_stroke)
        // Alpha 26 of 255 is about 10% opacity, so the expected fill is the stroke color made
        // mostly transparent.
        assertEquals(ColorUtils.setAlphaComponent(stroke, 26), radius.fill)

        val text = provider.createStyle("TEXT_MARKER", MapMarker().apply { title = "Hi" }, null)!!
        assertTrue(text.icon!!.bitmap.width > 0 && text.icon!!.bitmap.height > 0)

        val plain = MapMarker()
        assertSame(plain, provider.createStyle("UNKNOWN", plain, null))
    }
}
