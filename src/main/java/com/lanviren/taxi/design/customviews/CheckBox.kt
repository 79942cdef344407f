/*
 * Check box whose box is drawn in code from rounded-rectangle drawables. Unchecked shows a stroked
 * outline only. Checked shows a transparent outline with a filled square inset inside it. A state
 * list selects between the two and serves as the background on every version, and also as the
 * button drawable below Lollipop.
 */
package com.lanviren.taxi.design.customviews

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import com.lanviren.taxi.driver.otaxi.R
import theme.ThemeColors

class CheckBox(context: Context, attrs: AttributeSet?) : AppCompatCheckBox(context, attrs) {
   init {
      val cornerRadius = resources.getDimension(R.dimen.checkbox_corner_radius)
      // Inner radius shrinks by the contour width so the fill follows the outline's curve.
      val innerCornerRadius = cornerRadius - resources.getDimension(R.dimen.contour_size_S)
      val strokeWidth = resources.getDimensionPixelSize(R.dimen.contour_size_S)
      // For example, a 2 px stroke gives a 4 px inset on every side, leaving a gap between ring
      // and fill.
      val inset = 2 * strokeWidth
      val cornerRadii = FloatArray(8) { cornerRadius }
      val innerCornerRadii = FloatArray(8) { innerCornerRadius }
      val checkedShape = GradientDrawable().apply {
         shape = GradientDrawable.RECTANGLE
         setColor(Color.TRANSPARENT)
         setStroke(strokeWidth, ThemeColors.provider.palette(context).base().shade(2))
         setCornerRadii(cornerRadii)
      }
      val uncheckedShape = GradientDrawable().apply {
         shape = GradientDrawable.RECTANGLE
         setStroke(strokeWidth, ThemeColors.provider.palette(context).contrast.shade(6))
         setCornerRadii(cornerRadii)
      }
      val innerDrawable = GradientDrawable().apply {
         shape = GradientDrawable.RECTANGLE
         setColor(ThemeColors.provider.palette(context).base().shade(2))
         setCornerRadii(innerCornerRadii)
      }
      val checkedLayer = LayerDrawable(
            arrayOf(
                  checkedShape,
                  InsetDrawable(innerDrawable, inset, inset, inset, inset)
            )
      )
      
      val states = StateListDrawable().apply {
         addState(intArrayOf(android.R.attr.state_checked), checkedLayer)
         // The empty state set matches every state, so it must be added after the checked entry,
         // since the first matching entry wins.
         addState(intArrayOf(), uncheckedShape)
      }
      
      buttonDrawable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) null else states
      // A separate drawable built from the same constant state, so the background does not share
      // one instance with the button drawable.
      background = states.constantState?.newDrawable()
   }
}
