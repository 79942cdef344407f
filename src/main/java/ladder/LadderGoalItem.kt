/*
 * A ladder goal row exposes binders for its name, value and icon.
 */
package ladder

import binders.ImageBinder
import binders.TextBinder
import valuefield.ValueFieldBinder

interface LadderGoalItem {
    val nameField: TextBinder
    val valueField: ValueFieldBinder
    val iconView: ImageBinder
}
