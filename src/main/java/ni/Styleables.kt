/*
 * Exposes styleable attribute arrays for reading view attributes by position. Note that TextView
 * maps to the TextColors styleable, not to one named TextView.
 */
package ni

import com.lanviren.taxi.driver.otaxi.R

object Styleables {
    @JvmField
    val InfinityProgress: IntArray = R.styleable.InfinityProgress

    @JvmField
    val TextView: IntArray = R.styleable.TextColors

    @JvmField
    val TextField: IntArray = R.styleable.TextField

    /** DrawerArrowToggle's attributes in alphabetical order, as NavigationArrowDrawable reads them by position. */
    @JvmField
    val drawerArrowToggle = intArrayOf(
        R.attr.arrowHeadLength, R.attr.arrowShaftLength, R.attr.barLength, R.attr.color,
        R.attr.drawableSize, R.attr.gapBetweenBars, R.attr.spinBars, R.attr.thickness,
    )
}
