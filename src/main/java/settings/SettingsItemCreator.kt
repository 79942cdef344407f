/*
 * Turns a settings row view into a TextBinder on its title; INSTANCE is shared, as it holds no
 * state.
 */
package settings

import android.view.View
import binders.TextBinder
import com.lanviren.taxi.driver.otaxi.R

/** A settings row shows its title. */
class SettingsItemCreator : (View) -> Any {
    override fun invoke(view: View): Any = TextBinder(view, R.id.driver_settings_item_title)

    companion object {
        @JvmField
        val INSTANCE = SettingsItemCreator()
    }
}
