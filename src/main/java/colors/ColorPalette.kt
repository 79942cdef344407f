package colors

import android.content.Context
import androidx.core.content.ContextCompat
import com.lanviren.taxi.driver.otaxi.R

/** The app's palette: indexed shades from the palette_N colours of a context's theme. */
class ColorPalette private constructor(private val context: Context) {
    fun palette() = this

    fun color(index: Int): Int = ContextCompat.getColor(context, SHADES[index])

    object Provider {
        fun themeFor(context: Context) = ColorPalette(context)
    }

    companion object {
        @JvmField
        val provider = Provider

        private val SHADES = intArrayOf(
            R.color.palette_0, R.color.palette_1, R.color.palette_2, R.color.palette_3, R.color.palette_4
        )
    }
}
