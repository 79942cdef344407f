/*
 * A watcher added once at construction passes the text to the bound callback after each change.
 * setValue writes new text without calling the callback.
 */
package binders

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import callbacks.ValueCallback

/** An editable text field: shows its value and reports each text change to its callback. */
open class FieldBinder(view: View) : TextBinder(view) {

    private var callback: ValueCallback? = null

    constructor(activity: Activity, id: Int) : this(activity.findViewById<View>(id))

    constructor(parent: View, id: Int) : this(parent.findViewById<View>(id))

    /**
     * When the view is not a TextView, no watcher is added.
     */
    init {
        (view as? TextView)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                callback?.onValue(s?.toString())
            }
        })
    }

    open fun bind(callback: ValueCallback?) {
        this.callback = callback
    }

    override fun setValue(value: Any?) {
        val text = value?.toString() ?: ""
        // Equal text is skipped. Otherwise the callback is unset while super writes the text, so
        // the watcher reports nothing; for example, setValue(5) on a field showing "12" writes "5"
        // silently and then restores the callback.
        if ((view as TextView).text.toString() != text) {
            val listener = callback
            callback = null
            super.setValue(text)
            callback = listener
        }
    }
}
