/*
 * Wraps a label and an input field, inflated asynchronously from one of three layouts chosen by a
 * style attribute, and forwards its own API to them. The inner views exist only after
 * AsyncLayoutInflater calls back and onInflated assigns the dispatcher targets. So setters hand
 * their work to the dispatchers' whenReady instead of touching the views, while getters read the
 * targets directly and return null or 0 before inflation. Hint, error, assistive and second-hint
 * strings are also kept in fields, so their getters answer from those fields whether or not
 * inflation has finished.
 */
package com.lanviren.taxi.design.customviews

import android.graphics.Rect
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.TransformationMethod
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.content.Context
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import com.lanviren.taxi.driver.otaxi.R
import ni.Styleables
import pi.TextFieldStyle
import x8.ValueDispatcher

class TextField @JvmOverloads constructor(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private var hint: String? = null
    private var secondHint: String? = null
    private var errorText: String? = null
    private var assistiveText: String? = null

    private val labelDispatcher = ValueDispatcher<TextFieldLabel>(this)
    private val inputDispatcher = ValueDispatcher<EditText>(this)
    private val pendingValues = mutableMapOf<Any, Any>()
    private val style: TextFieldStyle

    init {
        val typedArray = context.obtainStyledAttributes(attrs, Styleables.TextField, 0, 0)

        // Style code 2 picks LARGE and 3 picks CURRENCY; 0, 1 or any other value falls back to
        // NORMAL.
        style = when(typedArray.getInteger(8, 0)) {
            2 -> TextFieldStyle.LARGE
            3 -> TextFieldStyle.CURRENCY
            else -> TextFieldStyle.NORMAL
        }

        val labelText = typedArray.getString(7)
        labelDispatcher.whenReady { setLabel(labelText) }

        val inputType = typedArray.getInt(6, -1)
        // Values of 0 or below, including the -1 default when the attribute is absent, leave the
        // input type as the layout defines it.
        if (inputType > 0) {
            inputDispatcher.whenReady { this.inputType = inputType }
        }

        val digits = typedArray.getString(5)
        if (digits != null) {
            inputDispatcher.whenReady { keyListener = DigitsKeyListener.getInstance(digits) }
        }

        val inputLength = typedArray.getInt(4, -1)
        // A length of 0 is still applied and makes LengthFilter reject every character; only the
        // -1 default skips the filter.
        if (inputLength >= 0) {
            val lengthFilters = arrayOf<InputFilter>(InputFilter.LengthFilter(inputLength))
            inputDispatcher.whenReady { this.filters = lengthFilters }
        }

        val singleLine = typedArray.getBoolean(3, false)
        inputDispatcher.whenReady { this.setSingleLine(singleLine) }

        val textColor = typedArray.getInt(2, -1)
        // hasValue guards the color because -1 is both the default and a valid ARGB color, opaque
        // white, so the value alone cannot show that the attribute is absent.
        if (typedArray.hasValue(2)) {
            inputDispatcher.whenReady { this.setTextColor(textColor) }
        }

        hint = typedArray.getString(1)
        // Goes through setHint, so the LARGE style routes the hint to the input and the other
        // styles route it to the label.
        setHint(hint)

        // Calls the overridden setEnabled, which also hands the flag to both the label and input
        // dispatchers.
        isEnabled = typedArray.getBoolean(0, true)

        // Adds the inflated root to this layout, then assigns the targets. The label and input ids
        // must exist in all three layouts, or findViewById leaves a null target.
        val onInflated: (View) -> Unit = { view ->
            addView(view)
            labelDispatcher.target = view.findViewById(R.id.text_field_label)
            inputDispatcher.target = view.findViewById(R.id.text_field_input)
        }

        //inflate view according to style attribute
        val layoutId = when (style) {
            TextFieldStyle.NORMAL -> R.layout.text_field
            TextFieldStyle.LARGE -> R.layout.text_field_large
            TextFieldStyle.CURRENCY -> R.layout.text_field_currency
        }

        val inflater = AsyncLayoutInflater(context)
        // AsyncLayoutInflater inflates off the main thread and runs this callback later on it,
        // after the constructor has returned. Every whenReady call above therefore happens before
        // the targets exist.
        inflater.inflate(layoutId, this) { view, _, _ ->
            onInflated(view)
        }

        // The lambdas above captured plain values, not the typed array, so it can be recycled
        // before they run.
        typedArray.recycle()
    }

    fun addTextWatcher(textWatcher: TextWatcher) {
        inputDispatcher.whenReady { addTextChangedListener(textWatcher) }
    }

    /**
     * Before inflation this returns null, not any filters passed earlier to setFilters.
     */
    fun getFilters(): Array<InputFilter>? {
        val editText = inputDispatcher.target
        return editText?.filters
    }

    fun getSelectionEnd(): Int {
        val editText = inputDispatcher.target
        // Returns 0 until the input view exists.
        return editText?.selectionEnd ?: 0
    }

    fun getText(): String? = inputDispatcher.target?.text?.toString()

    fun setCursorToPos(pos: Int) {
        inputDispatcher.whenReady { setSelection(pos) }
    }

    fun getAssistiveText(): String? = assistiveText

    fun getErrorText(): String? = errorText

    fun getHint(): String? = hint

    fun getSecondHint(): String? = secondHint

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        // The inner field takes focus once it is ready; the returned result reflects only this
        // layout's own focus request.
        inputDispatcher.whenReady { requestFocus() }
        return super.requestFocus(direction, previouslyFocusedRect)
    }

    fun setAssistiveText(assistiveText: String?) {
        this.assistiveText = assistiveText
        labelDispatcher.whenReady { setAssistiveText(assistiveText) }
    }

    fun setDigits(digits: String) {
        inputDispatcher.whenReady { keyListener = DigitsKeyListener.getInstance(digits) }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        labelDispatcher.whenReady { isEnabled = enabled }
        inputDispatcher.whenReady { isEnabled = enabled }
    }

    fun setErrorText(errorText: String?) {
        this.errorText = errorText
        labelDispatcher.whenReady { setErrorText(errorText) }
    }

    fun setFilters(filters: Array<InputFilter>?) {
        inputDispatcher.whenReady { this.filters = filters }
    }

    fun setHint(hint: String?) {
        this.hint = hint
        if (style == TextFieldStyle.LARGE) {
            //hint in large style is an editTextHint, not a label, so we set hint directly to EditText
            inputDispatcher.whenReady { this.hint = hint }
        } else {
            labelDispatcher.whenReady { setHint(hint) }
        }
    }

    fun setInputType(inputType: Int) {
        inputDispatcher.whenReady { this.inputType = inputType }
    }

    override fun setOnFocusChangeListener(onFocusChangeListener: View.OnFocusChangeListener?) {
        inputDispatcher.whenReady { this.onFocusChangeListener = onFocusChangeListener }
    }

    override fun setOnTouchListener(onTouchListener: View.OnTouchListener) {
        inputDispatcher.whenReady { this.setOnTouchListener(onTouchListener) }
    }

    fun setSecondHint(secondHint: String?) {
        this.secondHint = secondHint
        // Outside the CURRENCY style, the second hint is only stored for getSecondHint and is not
        // shown.
        if (style == TextFieldStyle.CURRENCY) {
            inputDispatcher.whenReady { this.hint = secondHint }
        }
    }

    fun setSingleLine(singleLine: Boolean) {
        inputDispatcher.whenReady { this.setSingleLine(singleLine) }
    }

    fun setText(text: String?) {
        inputDispatcher.whenReady { this.setText(text) }
    }

    fun setTransformationMethod(transformationMethod: TransformationMethod?) {
        inputDispatcher.whenReady { this.transformationMethod = transformationMethod }
    }

}
