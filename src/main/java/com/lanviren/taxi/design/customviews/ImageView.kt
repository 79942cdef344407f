/*
 * Image view that tints its image from the nightTint or lightTint layout attribute. Both are read
 * as integers and passed to themeColor. In night mode a non-zero nightTint wins. Otherwise, or
 * when nightTint is 0, lightTint applies. When both are 0, no tint is set.
 */
package com.lanviren.taxi.design.customviews

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ImageViewCompat
import com.lanviren.taxi.driver.otaxi.R
import utils.themeColor

class ImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(
    context,
    attrs,
    DEFAULT_STYLE
) {
   init {
      if (attrs != null && context.theme != null) {
         val array = context.theme?.obtainStyledAttributes(
            attrs,
            R.styleable.ImageView,
            DEFAULT_STYLE,
            0
         )
         if (array != null) {
            try {
               // Night tint wins in night mode, light tint is the fallback
               val colorRes = when {
                  // In day mode this branch yields 0, so the takeIf falls through to lightTint.
                  context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES ->
                     array.getInteger(R.styleable.ImageView_nightTint, 0)
                  else -> 0
               }.takeIf { it != 0 } ?: array.getInteger(R.styleable.ImageView_lightTint, 0)

               if (colorRes != 0) {
                  val color = context.themeColor(colorRes)
                  setTint(color)
               }
            } finally {
               // In finally, so the typed array is recycled even if reading or tinting throws.
               array.recycle()
            }
         }
      }
   }
   
   fun setTint(color: Int) {
      // Wrapping one color in a list applies it in every state.
      ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
   }
   
   companion object {
      private const val DEFAULT_STYLE = 0
   }
}
