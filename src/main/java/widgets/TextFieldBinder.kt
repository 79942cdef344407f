package widgets

import android.app.Activity
import android.view.View
import binders.FieldBinder
import com.lanviren.taxi.design.customviews.TextField

/** An edit field of a form or a search box: a plain EditText or the design library's TextField. */
open class TextFieldBinder(view: View) : FieldBinder(view) {

    constructor(activity: Activity, id: Int) : this(activity.findViewById<View>(id))

    constructor(parent: View, id: Int) : this(parent.findViewById<View>(id))

    override fun setValue(value: Any?) {
        val field = view as? TextField ?: return super.setValue(value)
        field.setText(value?.toString())
    }
}
