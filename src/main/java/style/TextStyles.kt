package style

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat

object TextStyles {
    @JvmStatic
    fun applyStyle(view: TextView, style: Int) = TextViewCompat.setTextAppearance(view, style)

    @JvmStatic
    fun tintDrawable(drawable: Drawable, color: Int) = DrawableCompat.setTint(drawable, color)

    @JvmStatic
    fun tint(drawable: Drawable, color: Int) = DrawableCompat.setTint(drawable, color)

    @JvmStatic
    fun wrap(drawable: Drawable): Drawable = DrawableCompat.wrap(drawable)

    @JvmStatic
    fun getLayoutDirection(drawable: Drawable) = DrawableCompat.getLayoutDirection(drawable)
}
