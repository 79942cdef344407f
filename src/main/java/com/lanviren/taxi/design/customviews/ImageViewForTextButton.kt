/*
 * Image view for text buttons that starts tinted with the palette color resolved at construction.
 * Callers can then replace the tint with one color or a state list.
 */
package com.lanviren.taxi.design.customviews

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ImageViewCompat
import theme.AppColors

class ImageViewForTextButton(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs, 0) {
   init {
      setTint(AppColors.palette.resolve(context))
   }
   
   fun setTint(color: Int) {
      ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
   }
   
   /**
    * Overload for tints that change with view state, such as pressed or disabled.
    */
   fun setTint(colorStateList: ColorStateList) {
      ImageViewCompat.setImageTintList(this, colorStateList)
   }
}
