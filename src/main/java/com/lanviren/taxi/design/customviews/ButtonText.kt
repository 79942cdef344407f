/*
 * Text view that takes its text color from the palette color resolved at construction.
 */
package com.lanviren.taxi.design.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import theme.AppColors

open class ButtonText(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
   init {
      setTextColor(AppColors.palette.resolve(context))
   }
}
