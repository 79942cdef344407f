/*
 * Binds one selectable row for SelectItem: a name text and an end icon, with a ripple as the whole
 * row's background.
 */
package app.driver.screens

import android.view.View
import binders.ImageBinder
import binders.TextBinder
import com.lanviren.taxi.driver.otaxi.R
import recycler.BaseHolder
import ripple.RippleHelper
import selectitem.SelectItem

class SelectItemHolder(
    itemView: View,
) : BaseHolder(itemView), SelectItem {

    /**
     * This block runs before the property initializers below it, but it only touches itemView.
     */
    init {
        itemView.background = RippleHelper.ripple(itemView.context)
    }

    override val nameField = TextBinder(itemView, R.id.select_item_name)
    override val iconEnd = ImageBinder(itemView, R.id.select_item_icon_end)

}
