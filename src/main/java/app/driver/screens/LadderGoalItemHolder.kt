/*
 * Binds one ladder goal row for LadderGoalItem by finding the name text, the value field and the
 * icon image inside itemView when the holder is built.
 */
package app.driver.screens

import android.view.View
import binders.ImageBinder
import binders.TextBinder
import com.lanviren.taxi.driver.otaxi.R
import ladder.LadderGoalItem
import recycler.BaseHolder
import valuefield.ValueFieldBinder

class LadderGoalItemHolder(
    itemView: View,
) : BaseHolder(itemView), LadderGoalItem {

    override val nameField = TextBinder(itemView, R.id.driver_ladder_goal_item_name)
    override val valueField =
        ValueFieldBinder(itemView, R.id.driver_ladder_goal_item_value, 2)
    override val iconView = ImageBinder(itemView, R.id.driver_ladder_goal_item_icon)

}
