package styling

import androidx.appcompat.R

object Styleables {
    /** DrawerArrowToggle's attributes in alphabetical order, as NavigationArrowDrawable reads them by position. */
    @JvmField
    val drawerArrowToggle = intArrayOf(
        R.attr.arrowHeadLength, R.attr.arrowShaftLength, R.attr.barLength, R.attr.color,
        R.attr.drawableSize, R.attr.gapBetweenBars, R.attr.spinBars, R.attr.thickness,
    )
}
