/*
 * Gives access to one icon binder and two text binders, subtitle and main text.
 */
package about

import binders.ImageBinder
import binders.TextBinder

interface AboutFeatureItemView {
    val iconField: ImageBinder
    val subtitleField: TextBinder
    val textField: TextBinder
}
