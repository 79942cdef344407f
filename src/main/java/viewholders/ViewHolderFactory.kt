package viewholders

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.screens.DocumentImageViewHolder
import binders.ButtonBinder
import com.lanviren.taxi.driver.otaxi.R

/** Row holders by item type: kind 2 the document rows, kind 3 the region rows. */
class ViewHolderFactory(private val kind: Int, private val activity: Activity) : (ViewGroup, Any) -> Any {

    override fun invoke(parent: ViewGroup, type: Any): Any {
        val inflater = LayoutInflater.from(activity)
        return when (kind) {
            2 -> DocumentImageViewHolder(inflater.inflate(R.layout.document_image_item, parent, false))
            else -> ButtonBinder(inflater.inflate(R.layout.region_picker_item, parent, false))
        }
    }
}
