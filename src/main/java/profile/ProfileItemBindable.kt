/*
 * A profile item bound through one text binder for its name.
 */
package profile

import binders.TextBinder

interface ProfileItemBindable {
    val nameView: TextBinder
}
