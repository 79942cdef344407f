/*
 * Wraps an inflated view in a row holder whose type is set by the kind given at construction; the
 * four shared instances cover kinds 0 to 3.
 */
package androidx.lifecycle

import android.view.View
import app.driver.screens.LadderGoalItemHolder
import app.driver.screens.LadderSubscriptionHolder
import app.driver.screens.SubscriptionItemInfoHolder
import app.screens.AboutFeatureViewHolder

/** Row holder creators, chosen by [kind]: about features, ladder details, ladder goals, ladder subscriptions. */
class RowHolderCreator(@JvmField val kind: Int) : (View) -> Any {

    /**
     * Any kind other than 0, 1 or 2 falls to the ladder subscription holder, so a kind of 7 also
     * yields one.
     */
    override fun invoke(view: View): Any = when (kind) {
        0 -> AboutFeatureViewHolder(view)
        1 -> SubscriptionItemInfoHolder(view)
        2 -> LadderGoalItemHolder(view)
        else -> LadderSubscriptionHolder(view)
    }

    companion object {
        @JvmField
        val ABOUT_FEATURE = RowHolderCreator(0)

        @JvmField
        val LADDER_DETAIL = RowHolderCreator(1)

        @JvmField
        val LADDER_GOAL = RowHolderCreator(2)

        @JvmField
        val LADDER_SUBSCRIPTION = RowHolderCreator(3)
    }
}
