package kh

import binders.ClickableBinder
import binders.FieldBinder
import com.lanviren.taxi.android.presentation.chat.ChatActivity
import com.lanviren.taxi.driver.otaxi.R
import theme.ThemeColors

/** The chat screen's parts: 0 the message field, 1 the theme colours, 2 the send button. */
class ChatInitializer(private val activity: ChatActivity, private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> FieldBinder(activity, R.id.chat_message_input)
        1 -> ThemeColors.from(activity)
        else -> ClickableBinder(activity, R.id.chet_send_message_button)
    }
}
