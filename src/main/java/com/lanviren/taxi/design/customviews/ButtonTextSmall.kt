/*
 * Smaller variant of ButtonText that switches to the text_04_B1 appearance.
 */
package com.lanviren.taxi.design.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.TextViewCompat
import com.lanviren.taxi.driver.otaxi.R
import theme.AppColors

class ButtonTextSmall(context: Context, attributeSet: AttributeSet?): ButtonText(context, attributeSet) {
   init {
      TextViewCompat.setTextAppearance(this, R.style.text_04_B1)
      // Reapplied because a text appearance may carry its own text color, which would replace the
      // one ButtonText set.
      setTextColor(AppColors.palette.resolve(context))
   }
}
