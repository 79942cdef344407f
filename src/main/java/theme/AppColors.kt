package theme

import android.content.Context

/** The app's colours for text, hints and button text, taken from the theme palettes. */
object AppColors {
    @JvmField
    val palette = Palette()

    fun textColor(context: Context) = ThemeColors(context).neutralPalette.shade(1)

    fun hintTextColor(context: Context) = ThemeColors(context).neutralPalette.shade(5)

    fun assistiveTextColor(context: Context) = ThemeColors(context).neutralPalette.shade(4)

    class Palette {
        fun resolve(context: Context) = ThemeColors(context).accentPalette.shade(2)

        fun tint(context: Context) = ThemeColors(context).neutralPalette.shade(5)
    }
}
