package androidx.lifecycle

import android.view.View
import app.driver.screens.LadderGoalItemHolder
import app.driver.screens.LadderSubscriptionHolder
import app.driver.screens.SubscriptionItemInfoHolder
import app.screens.AboutFeatureViewHolder

/** Row holder creators, chosen by [t]: D about features, O ladder details, P ladder goals, Q ladder subscriptions. */
class k0_2(@JvmField val t: Int) : (View) -> Any {

    override fun invoke(view: View): Any = when (t) {
        0 -> AboutFeatureViewHolder(view)
        1 -> SubscriptionItemInfoHolder(view)
        2 -> LadderGoalItemHolder(view)
        else -> LadderSubscriptionHolder(view)
    }

    companion object {
        @JvmField
        val D = k0_2(0)

        @JvmField
        val O = k0_2(1)

        @JvmField
        val P = k0_2(2)

        @JvmField
        val Q = k0_2(3)
    }
}
