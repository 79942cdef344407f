package lists

import android.app.Activity
import listitem.LayoutItemCreator

/** A list whose value is first turned into rows by [loader], then narrowed by [filter]. */
class RecyclerContentBinder(
    activity: Activity,
    id: Int,
    creator: LayoutItemCreator,
    @JvmField val loader: (Any?) -> List<Any?>,
    @JvmField val filter: (List<Any?>) -> List<Any?>,
) : RecyclerBinder(activity, id, creator) {
    override fun setValue(value: Any?) {
        super.setValue(filter(loader(value)))
    }
}
