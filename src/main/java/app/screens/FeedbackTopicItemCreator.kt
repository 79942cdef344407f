/*
 * Wraps each row view in a new FeedbackTopicViewHolder; INSTANCE is one shared creator.
 */
package app.screens

import android.view.View

class FeedbackTopicItemCreator : (View) -> Any {
    override fun invoke(view: View): Any = FeedbackTopicViewHolder(view)

    companion object {
        @JvmField
        val INSTANCE = FeedbackTopicItemCreator()
    }
}
