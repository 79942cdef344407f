package chat

import android.view.View
import recycler.BaseHolder

/** A chat message row, laid out in the direction of the list that holds it. */
class ChatMessageViewHolder(itemView: View, val viewType: Int, val layoutDirection: Int) : BaseHolder(itemView) {
    init {
        itemView.layoutDirection = layoutDirection
    }
}
