package com.lanviren.taxi.design.customviews

import android.content.Context
import android.support.v4.media.c_2
import android.util.AttributeSet
import androidx.appcompat.widget.s_2

/**
 * Open, so subclasses also get the c_2.a call made at construction.
 */
open class ButtonClassicAccentShadow(context: Context, attrs: AttributeSet?) : s_2(context, attrs) {
   init {
      c_2.a(this)
   }
}
