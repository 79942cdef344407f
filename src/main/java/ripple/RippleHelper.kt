package ripple

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import androidx.core.content.ContextCompat
import com.lanviren.taxi.driver.otaxi.R

object RippleHelper {
    /** A ripple in ripple_color over a rectangular mask, for a row's touch feedback. */
    @JvmStatic
    fun ripple(context: Context): Drawable = RippleDrawable(
        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.ripple_color)),
        null,
        ColorDrawable(Color.WHITE)
    )
}
