/*
 * Builds the view binder for one part of the About Feature screen, chosen by kind: kind 0 gives
 * the vertical feature list, and every other kind gives the title text binder. Each invoke call
 * builds a new binder.
 */
package app.screens

import listitem.LayoutItemCreator
import androidx.lifecycle.RowHolderCreator
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanviren.taxi.android.presentation.view.AboutFeatureActivity
import com.lanviren.taxi.driver.otaxi.R
import lists.ListBinder
import lists.ResourceItemDecoration
import binders.TextBinder

class AboutFeatureViewFactory(
    val activity: AboutFeatureActivity,
    val kind: Int
) : () -> Any {
    override operator fun invoke() =
        when (kind) {
            // Rows are inflated from about_feature_item, and size_L from the activity's resources
            // sets the item decoration.
            0 ->
                ListBinder(
                    activity,
                    R.id.about_feature_items,
                    LayoutItemCreator(
                        R.layout.about_feature_item,
                        RowHolderCreator.ABOUT_FEATURE
                    ),
                    LinearLayoutManager.VERTICAL,
                    false,
                    ResourceItemDecoration(R.dimen.size_L, activity.resources, null)
                )
            else -> TextBinder(activity, R.id.about_feature_title)
        }
}
