/*
 * Builds the binder for the Feedback Topics screen. Kind 0 gives the page title, and every other
 * kind gives the topic list, drawn with dividers and rows from feedback_topic_item.
 */
package app.screens

import listitem.LayoutItemCreator
import com.lanviren.taxi.android.presentation.view.FeedbackTopicsActivity
import com.lanviren.taxi.driver.otaxi.R
import decorations.DividerDecoration
import lists.ListBinder
import binders.TextBinder

class FeedbackTopicsViewFactory(
    val activity: FeedbackTopicsActivity,
    val kind: Int
) : () -> Any {
    override operator fun invoke(): Any =
        when (kind) {
            0 -> TextBinder(activity, R.id.feedback_topics_page_title)
            else -> ListBinder(
                activity,
                R.id.feedback_topics_items_list,
                LayoutItemCreator(
                    R.layout.feedback_topic_item,
                    FeedbackTopicItemCreator.INSTANCE
                ),
                DividerDecoration(activity)
            )
        }
}
