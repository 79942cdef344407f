/*
 * Each call reads a colour resource through ContextCompat for the given context, and nothing is
 * cached. The palette field is the same Palette object, exposed as a field for Java callers.
 */
package theme

import android.content.Context
import androidx.core.content.ContextCompat
import com.lanviren.taxi.driver.otaxi.R

/** The app's colours for text and icons in a context. */
object AppColors {

    object Palette {
        fun resolve(context: Context) = ContextCompat.getColor(context, R.color.primary_color)

        fun tint(context: Context) = ContextCompat.getColor(context, R.color.palette_5)
    }

    @JvmField
    val palette = Palette

    @JvmStatic
    fun textColor(context: Context) = ContextCompat.getColor(context, R.color.palette_9)

    /**
     * Reads the same palette_5 resource as Palette.tint, so the two colours always match.
     */
    @JvmStatic
    fun hintTextColor(context: Context) = ContextCompat.getColor(context, R.color.palette_5)

    @JvmStatic
    fun assistiveTextColor(context: Context) = ContextCompat.getColor(context, R.color.palette_6)
}
