/*
 * Binds a recent job customer row for RecentJobCustomerItem. It looks up the name and hint
 * TextViews itself and passes the views, not ids, to TextBinder.
 */
package app.driver.screens

import android.view.View
import android.widget.TextView
import binders.TextBinder
import com.lanviren.taxi.driver.otaxi.R
import recentjob.RecentJobCustomerItem
import recycler.BaseHolder

class RecentJobCustomerHolder(
    itemView: View,
) : BaseHolder(itemView), RecentJobCustomerItem {

    override val nameField = TextBinder(itemView.findViewById<TextView>(R.id.name))
    override val hintField = TextBinder(itemView.findViewById<TextView>(R.id.hint))

}
