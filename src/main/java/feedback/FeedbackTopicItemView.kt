/*
 * A feedback topic list item exposes one TextBinder for its text.
 */
package feedback

import binders.TextBinder

interface FeedbackTopicItemView {
    val textField: TextBinder
}
