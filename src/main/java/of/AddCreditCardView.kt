/*
 * Lets an add-card screen hear changes to the entry state; by default it ignores them.
 */
package of

import za.CardEntryState

interface AddCreditCardView {
    fun onStateChanged(state: CardEntryState) {}
}
