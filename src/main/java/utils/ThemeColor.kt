package utils

import android.content.Context
import theme.ThemeColors

/** The colour for a shade number (1-9) of the neutral palette, as the views' colour attributes give it. */
fun Context.themeColor(shade: Int): Int = ThemeColors.getInstance(this).neutralPalette.shade(shade)
