/*
 * RecyclerView row for one feature on the About Feature screen. It binds the icon, subtitle and
 * text views once, when the row is created, and exposes them as the AboutFeatureItemView fields.
 */
package app.screens

import about.AboutFeatureItemView
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.taxi.driver.otaxi.R
import binders.ImageBinder
import binders.TextBinder

class AboutFeatureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), AboutFeatureItemView {
    override val iconField = ImageBinder(itemView, R.id.about_feature_item_icon)
    override val subtitleField = TextBinder(itemView, R.id.about_feature_item_subtitle)
    override val textField = TextBinder(itemView, R.id.about_feature_item_text)
}
