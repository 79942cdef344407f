/*
 * A frame layout holding one TextView, created and added in the constructor, with size_XS padding
 * on every side.
 */
package views

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.lanviren.taxi.driver.otaxi.R

/** A text label drawn into a map marker's bitmap. */
class TextMarkerView(context: Context) : FrameLayout(context) {
    val textView: TextView? = TextView(context).also { addView(it) }
    val container: View get() = this

    init {
        // Read as whole pixels from the resources, so the padding follows screen density.
        val padding = resources.getDimensionPixelSize(R.dimen.size_XS)
        setPadding(padding, padding, padding, padding)
    }
}
