package theme

import android.content.Context
import androidx.annotation.ArrayRes
import com.lanviren.taxi.driver.otaxi.R

/** The app's palettes of indexed shades (1 = darkest) for a context, read from its colour arrays. */
class ThemeColors(context: Context) {
    val neutralPalette = Shades(context, R.array.palette_neutral)
    val accentPalette = Shades(context, R.array.palette_accent)
    val palette get() = neutralPalette
    val contrast get() = neutralPalette

    fun base() = accentPalette

    fun brandPalette() = accentPalette

    class Shades(context: Context, @ArrayRes arrayRes: Int) {
        private val colors = context.resources.obtainTypedArray(arrayRes).let { array ->
            IntArray(array.length()) { array.getColor(it, 0) }.also { array.recycle() }
        }

        fun shade(index: Int) = colors[index - 1]

        fun color(index: Int) = shade(index)
    }

    object Provider {
        fun palette(context: Context) = ThemeColors(context)

        fun of(context: Context) = ThemeColors(context)
    }

    companion object {
        @JvmField
        val provider = Provider

        @JvmStatic
        fun getInstance(context: Context) = ThemeColors(context)
    }
}
