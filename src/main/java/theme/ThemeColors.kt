package theme

import android.content.Context
import androidx.core.content.ContextCompat
import com.lanviren.taxi.driver.otaxi.R

/**
 * The app's colours for a context: palettes of ten indexed shades read from colour resources
 * (base = neutral = palette_0..9, light to dark; contrast the same shades dark to light; accent =
 * brand = accent_0..9), and the primary and secondary colours.
 */
class ThemeColors private constructor(private val context: Context) {

    class Palette(private val context: Context, private val shades: IntArray) {
        fun shade(index: Int) = ContextCompat.getColor(context, shades[index])

        fun color(index: Int) = shade(index)
    }

    val palette = Palette(context, BASE)
    val contrast = Palette(context, BASE.reversedArray())
    val neutralPalette = palette
    val accentPalette = Palette(context, ACCENT)
    val primary = lazy { ContextCompat.getColor(context, R.color.primary_color) }
    val secondary = lazy { ContextCompat.getColor(context, R.color.secondary_color) }

    fun palette() = palette

    fun base() = palette

    fun brandPalette() = accentPalette

    fun accentColor() = primary.value

    fun getContentColor() = palette.shade(9)

    /** Finds the colours of a context under each of the names the callers use. */
    object Provider {
        fun of(context: Context) = ThemeColors(context)

        fun palette(context: Context) = of(context)

        fun themeFor(context: Context) = of(context)

        fun forContext(context: Context) = of(context)
    }

    companion object {
        @JvmField
        val provider = Provider

        @JvmField
        val instance = Provider

        @JvmStatic
        fun getInstance(context: Context) = Provider.of(context)

        @JvmStatic
        fun themeFor(context: Context) = Provider.of(context)

        @JvmStatic
        fun from(context: Context) = Provider.of(context)

        private val BASE = intArrayOf(
            R.color.palette_0, R.color.palette_1, R.color.palette_2, R.color.palette_3, R.color.palette_4,
            R.color.palette_5, R.color.palette_6, R.color.palette_7, R.color.palette_8, R.color.palette_9
        )
        private val ACCENT = intArrayOf(
            R.color.accent_0, R.color.accent_1, R.color.accent_2, R.color.accent_3, R.color.accent_4,
            R.color.accent_5, R.color.accent_6, R.color.accent_7, R.color.accent_8, R.color.accent_9
        )
    }
}
