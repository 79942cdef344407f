package driverui

import binders.TextBinder
import com.lanviren.taxi.driver.otaxi.R
import com.lanviren.taxi.newdriver.view.DriverSelectChannelsActivity
import lists.ListBinder
import listitem.LayoutItemCreator

/** Builds the select-channels screen's binders: 0 the channel list, 1 the page title, any other kind the empty text. */
class ChannelViewFactory(
    val activity: DriverSelectChannelsActivity,
    val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> ListBinder(activity, R.id.select_channels_list, LayoutItemCreator(R.layout.driver_text_item) { TextBinder(it) })
        1 -> TextBinder(activity, R.id.select_channels_page_title)
        else -> TextBinder(activity, R.id.select_channels_empty)
    }
}
