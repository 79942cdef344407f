/*
 * Button that, at construction, tints its background with the palette color resolved from its
 * context and raises it by the button shadow elevation dimension.
 */
package com.lanviren.taxi.design.customviews

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.ViewCompat
import com.lanviren.taxi.driver.otaxi.R
import theme.AppColors

/**
 * Open, so subclasses also get the accent background and shadow set at construction.
 */
open class ButtonClassicAccentShadow(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs) {
   init {
      // A single-color list, so the tint is the same in pressed, disabled and other states.
      ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(AppColors.palette.resolve(context)))
      ViewCompat.setElevation(this, resources.getDimension(R.dimen.button_shadow_elevation))
   }
}
