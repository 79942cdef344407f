/*
 * Exposes the profile row's name text through ProfileItemBindable, so shared profile binding code
 * can fill each recycled row.
 */
package app.driver.screens

import android.view.View
import binders.TextBinder
import com.lanviren.taxi.driver.otaxi.R
import profile.ProfileItemBindable
import recycler.BaseHolder as BaseViewHolder

class DriverProfileItemHolder(itemView: View) : BaseViewHolder(itemView), ProfileItemBindable {
    override val nameView: TextBinder = TextBinder(itemView, R.id.driver_profile_item_name)
}
