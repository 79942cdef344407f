package com.lanviren.taxi.design.customviews

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import base.BaseImageView
import theme.AppColors
import tint.ImageTints

class ImageViewForTextButton(context: Context, attrs: AttributeSet?) : BaseImageView(context, attrs, 0) {
   init {
      // Uses the same palette colour as ButtonText, so the icon matches the text.
      setTint(AppColors.palette.resolve(context))
   }
   
   fun setTint(color: Int) {
      ImageTints.setTintList(this, ColorStateList.valueOf(color))
   }
   
   /**
    * Overload for different tints per state.
    */
   fun setTint(colorStateList: ColorStateList) {
      ImageTints.setTintList(this, colorStateList)
   }
}
