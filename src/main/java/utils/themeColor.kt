package utils

import android.content.Context
import theme.ThemeColors

/** The colour of a styled attribute's colour code: the theme palette's shade of that index. */
fun Context.themeColor(code: Int) = ThemeColors.getInstance(this).palette.color(code)
