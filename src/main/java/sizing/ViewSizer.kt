/*
 * Sizes a view square from a dimension resource; it must already have layout params.
 */
package sizing

import android.view.View

object ViewSizer {
    fun applyDimen(view: View, resId: Int) {
        val size = view.resources.getDimensionPixelSize(resId)
        view.layoutParams = view.layoutParams.apply {
            width = size
            height = size
        }
    }
}
