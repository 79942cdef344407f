/*
 * One name and value row of a ladder subscription, as two text binders.
 */
package ladder

import binders.TextBinder

interface LadderSubscriptionItemInfo {
    val itemName: TextBinder
    val itemValue: TextBinder
}
