package tint

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat

object ImageTints {
    @JvmStatic
    fun setTintList(view: ImageView, tint: ColorStateList?) = ImageViewCompat.setImageTintList(view, tint)
}
