/*
 * Predicate that passes only activity pairs whose Boolean flag is true.
 */
package support

import android.app.Activity
import io.reactivex.rxjava3.functions.Predicate

object ActivityFilters {
    @JvmField
    val VISIBLE = Predicate<Pair<Activity, Boolean>> { it.second }
}
