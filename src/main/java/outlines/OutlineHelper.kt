package outlines

import android.view.View
import android.view.ViewOutlineProvider

/** Clips a view to its background's outline. */
object OutlineHelper {
    fun applyOutline(view: View) {
        view.outlineProvider = ViewOutlineProvider.BACKGROUND
        view.clipToOutline = true
    }
}
