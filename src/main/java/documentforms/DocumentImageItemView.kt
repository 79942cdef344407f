/*
 * Document image row view: a name text, a required-label text and an image control.
 */
package documentforms

import binders.TextBinder
import controls.ValueControl

interface DocumentImageItemView {
    val nameField: TextBinder
    val requiredTextField: TextBinder
    val imageBinder: ValueControl
}
