/*
 * RecyclerView row for a document image item. It binds the name and required-text views and builds
 * a DocumentImageValueBinder that finds the photo views in the same item.
 */
package app.screens

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.taxi.driver.otaxi.R
import documentforms.DocumentImageItemView
import binders.TextBinder

class DocumentImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), DocumentImageItemView {
    override val nameField = TextBinder(itemView, R.id.document_image_item_name)
    override val requiredTextField = TextBinder(itemView, R.id.document_image_item_required_text)
    override val imageBinder = DocumentImageValueBinder(itemView)
}
