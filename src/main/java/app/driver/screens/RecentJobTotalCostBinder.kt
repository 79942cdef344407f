/*
 * Colors the recent job total cost text by TextStyle. It reads colors from the theme of the view's
 * context on every setStyle call.
 */
package app.driver.screens

import android.widget.TextView
import viewbinder.StyledTextBinder
import com.lanviren.taxi.driver.otaxi.R
import com.lanviren.taxi.newdriver.view.DriverRecentOrderActivity
import theme.ThemeColors as Theme
import viewmodel.TextStyle

class RecentJobTotalCostBinder(activity: DriverRecentOrderActivity) :
    StyledTextBinder(activity, R.id.driver_recent_job_total_cost) {

    override fun setStyle(style: TextStyle) {
        (view as TextView).setTextColor(
            when (style) {
                // The when has no else, so every TextStyle case needs a branch here. MAIN takes
                // palette entry 5, ACTION the theme's primary value and STATUS its secondary
                // value. A view that is not a TextView fails the cast.
                TextStyle.MAIN -> Theme.Companion.themeFor(view.context).palette.color(5)
                TextStyle.ACTION -> Theme.Companion.themeFor(view.context).primary.value
                TextStyle.STATUS -> Theme.Companion.themeFor(view.context).secondary.value
            }
        )
    }
}
