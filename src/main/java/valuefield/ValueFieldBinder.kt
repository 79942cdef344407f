package valuefield

import android.view.View
import binders.TextBinder
import java.text.NumberFormat

/** Shows a number with [digits] fraction digits; any other value as its text. */
class ValueFieldBinder(parent: View, id: Int, private val digits: Int) : TextBinder(parent, id) {
    override fun setValue(value: Any?) {
        super.setValue(
            if (value is Number) NumberFormat.getInstance().apply {
                minimumFractionDigits = digits
                maximumFractionDigits = digits
            }.format(value) else value
        )
    }
}
