/*
 * Builds the binder for the Region Picker screen. Kind 0 gives the list with a row creator for
 * each RegionItemType value, and every other kind gives the search box binder.
 */
package app.screens

import adapters.TypedItemCreator
import com.lanviren.taxi.android.presentation.view.RegionPickerActivity
import com.lanviren.taxi.driver.otaxi.R
import lists.ListBinder as MultiTypeListBinder
import regions.RegionItemType
import viewholders.ViewHolderFactory
import widgets.TextFieldBinder

class RegionPickerFactory(
    val activity: RegionPickerActivity,
    val kind: Int
) : () -> Any {
    override operator fun invoke(): Any =
        when (kind) {
            0 ->
                MultiTypeListBinder(
                    activity,
                    R.id.region_picker_list,
                    TypedItemCreator(
                        RegionItemType.values(),
                        ViewHolderFactory(
                            3,
                            activity
                        )
                    )
                )

            else -> TextFieldBinder(activity, R.id.region_picker_search_box)
        }
}
