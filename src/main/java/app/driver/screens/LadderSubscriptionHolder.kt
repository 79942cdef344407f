/*
 * Binds one ladder subscription row for LadderSubscriptionItem. It provides text and image binders
 * for the header, hint and reach sections, two nested lists for goals and detail items, and raw
 * views for the header and reach containers. Each nested list inflates its own rows through
 * LayoutItemCreator with its own layout. The init block comes after every property initializer, so
 * it runs last, and it only restyles two views.
 */
package app.driver.screens

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.lifecycle.RowHolderCreator
import binders.ImageBinder
import binders.TextBinder
import colors.ContextColors
import com.lanviren.taxi.driver.otaxi.R
import decorations.DividerDecoration
import divider.DividerPosition
import ladder.LadderSubscriptionItem
import lists.ListBinder
import listitem.LayoutItemCreator
import recycler.BaseHolder
import ripple.RippleHelper

class LadderSubscriptionHolder(
    itemView: View,
) : BaseHolder(itemView), LadderSubscriptionItem {

    override val hintIcon = ImageBinder(itemView, R.id.driver_ladder_subscription_hint_icon)
    /**
     * SubscriptionHintBinder finds its own container inside itemView and sets up that container's
     * pressed-state background and colors in its constructor.
     */
    override val hintView = SubscriptionHintBinder(itemView)
    override val hintTopContainer = TextBinder(itemView, R.id.driver_ladder_subscription_hint_top)
    override val subscriptionName = TextBinder(itemView, R.id.driver_ladder_subscription_name)
    override val itemTitle = TextBinder(itemView, R.id.driver_ladder_subscription_item_title)
    override val reachTitle = TextBinder(itemView, R.id.driver_ladder_subscription_reach_title)
    override val reachText = TextBinder(itemView, R.id.driver_ladder_subscription_reach_text)
    /**
     * Goal rows get a divider above and below, and the list is not scrolled back to its first row,
     * unlike detailList.
     */
    override val goalsList = ListBinder(
        itemView,
        R.id.driver_ladder_subscription_goals,
        creator = LayoutItemCreator(R.layout.driver_ladder_goal_item, RowHolderCreator.LADDER_GOAL),
        needScrollToFirst = false,
        decoration = DividerDecoration(itemView.context, null, DividerPosition.TOP_AND_BOTTOM)
    )
    override val reachHint = TextBinder(itemView, R.id.driver_ladder_subscription_reach_hint)
    /**
     * Detail rows get only a top divider, and needScrollToFirst is true, the opposite of
     * goalsList.
     */
    override val detailList = ListBinder(
        itemView,
        R.id.driver_ladder_subscription_item_detail_list,
        creator = LayoutItemCreator(
            R.layout.driver_ladder_subscription_item_detail_item,
            RowHolderCreator.LADDER_DETAIL
        ),
        needScrollToFirst = true,
        decoration = DividerDecoration(itemView.context, null, DividerPosition.TOP)
    )
    override val headerContainer = itemView.findViewById<View>(R.id.driver_ladder_subscription_header_container)
    override val reachContainer = itemView.findViewById<View>(R.id.driver_ladder_subscription_reach_container)

    init {
        val ctx = itemView.context

        // The ripple goes on the inner background view, not on itemView itself.
        itemView.findViewById<View>(R.id.driver_ladder_subscription_item_background)
            .apply {
                background = RippleHelper.ripple(ctx)
            }

        // This is the same view as hintTopContainer. Only its background is replaced here, and its
        // text still comes through that binder.
        itemView.findViewById<View>(R.id.driver_ladder_subscription_hint_top)
            .apply {
                background = GradientDrawable().apply {
                    setShape(GradientDrawable.RECTANGLE)
                    setColor(ContextColors.color(ctx, R.color.accent_neutral))
                    val radius = ctx.resources.getDimension(R.dimen.size_M)
                    // setCornerRadii takes an x and a y radius for each of the four corners, hence
                    // eight values, all size_M.
                    setCornerRadii(FloatArray(8) { radius })
                }
            }
    }

}
