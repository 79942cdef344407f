/*
 * RecyclerView row for one feedback topic. Its single text binder is bound once, when the row is
 * created.
 */
package app.screens

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.taxi.driver.otaxi.R
import feedback.FeedbackTopicItemView
import binders.TextBinder

class FeedbackTopicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), FeedbackTopicItemView {
    override val textField = TextBinder(itemView, R.id.feedback_topic_item_text)
}
