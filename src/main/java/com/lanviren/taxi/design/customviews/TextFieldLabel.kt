/*
 * A vertical pair of TextViews built in code. The first shows the label or its hint; the second
 * shows the note, which is recomputed whenever the error or assistive text changes.
 */
package com.lanviren.taxi.design.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.lanviren.taxi.driver.otaxi.R

/** A text field's label line and, under it, its error or else its assistive text. */
class TextFieldLabel(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val labelView = android.widget.TextView(context)
    private val noteView = android.widget.TextView(context)
    private var errorText: String? = null
    private var assistiveText: String? = null

    init {
        orientation = VERTICAL
        addView(labelView)
        addView(noteView)
    }

    fun setLabel(label: String?) {
        labelView.text = label
    }

    fun setHint(hint: String?) {
        labelView.hint = hint
    }

    fun setErrorText(errorText: String?) {
        this.errorText = errorText
        showNote()
    }

    fun setAssistiveText(assistiveText: String?) {
        this.assistiveText = assistiveText
        showNote()
    }

    private fun showNote() {
        noteView.text = errorText ?: assistiveText
        // An error takes precedence and is drawn in accent_negative. Without an error, the note
        // takes the label's current color; for example, clearing the error while assistive text is
        // set shows that text in the label's color.
        noteView.setTextColor(if (errorText != null) ContextCompat.getColor(context, R.color.accent_negative) else labelView.currentTextColor)
    }
}
