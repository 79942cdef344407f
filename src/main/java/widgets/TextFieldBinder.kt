package widgets

import android.app.Activity
import android.view.View
import binders.FieldBinder

/** An edit field of a form or a search box. */
open class TextFieldBinder(view: View) : FieldBinder(view) {

    constructor(activity: Activity, id: Int) : this(activity.findViewById<View>(id))

    constructor(parent: View, id: Int) : this(parent.findViewById<View>(id))
}
