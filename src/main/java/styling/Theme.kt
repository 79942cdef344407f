package styling

import android.content.Context
import androidx.core.content.ContextCompat
import com.lanviren.taxi.driver.otaxi.R

/** The app's colours for a context: a palette of indexed shades and the primary and secondary colours. */
class Theme(context: Context) {

    val palette = Palette(context)
    val primary = lazy { ContextCompat.getColor(context, R.color.primary_color) }
    val secondary = lazy { ContextCompat.getColor(context, R.color.secondary_color) }

    /** Shades 0 (lightest) to 9 (darkest), read from the colour array palette_shades. */
    class Palette(private val context: Context) {
        fun color(index: Int): Int {
            val shades = context.resources.obtainTypedArray(R.array.palette_shades)
            try {
                return shades.getColor(index, 0)
            } finally {
                shades.recycle()
            }
        }
    }

    companion object {
        fun themeFor(context: Context) = Theme(context)
    }
}
