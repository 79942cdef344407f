/*
 * A selectable item bound through a name text binder and an end icon.
 */
package selectitem

import binders.ImageBinder
import binders.TextBinder

interface SelectItem {
    val nameField: TextBinder
    val iconEnd: ImageBinder
}
