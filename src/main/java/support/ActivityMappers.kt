/*
 * Maps an activity-and-flag pair to just its activity.
 */
package support

import android.app.Activity
import io.reactivex.rxjava3.functions.Function

object ActivityMappers {
    @JvmField
    val CURRENT = Function<Pair<Activity, Boolean>, Activity> { it.first }
}
