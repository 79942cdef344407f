/*
 * Text field row for document forms. It keeps the cursor in place when its text is replaced
 * programmatically.
 */
package app.screens

import android.view.View
import com.lanviren.taxi.design.customviews.TextField
import com.lanviren.taxi.driver.otaxi.R
import widgets.TextFieldBinder

class DocumentTextFieldViewHolder(itemView: View) :
    TextFieldBinder(itemView, R.id.document_text_item_textfield) {

    override fun setValue(value: Any?) {
        val text = value as String?
        val field = view as TextField
        // Equal text returns early, so the cursor is not moved by a redundant update.
        if (field.getText() == text) {
            return
        }

        val textLength = field.getText()?.length ?: 0
        val newTextLength = text?.length ?: 0

        // Only growth moves the cursor. For example, going from "abc" with the cursor at 3 to
        // "abcde" gives 2, so the cursor ends at 5.
        val length =
            if (newTextLength > textLength) newTextLength - textLength else 0

        val selectionEnd =
            field.getSelectionEnd() + length

        super.setValue(text)
        // The cursor is clamped to the new length. For example, going from "abcde" with the cursor
        // at 5 to "ab" puts it at 2.
        field.setCursorToPos(
            if (selectionEnd <= newTextLength)
                selectionEnd else newTextLength
        )
    }
}
