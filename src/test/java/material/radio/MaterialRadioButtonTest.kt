/*
 * Checks that a MaterialRadioButton attached to a themed window tints its enabled-and-checked
 * state with the theme's colorControlActivated. It also checks that turning off material theme
 * colors clears the tint list.
 */
package material.radio

import android.app.Activity
import android.view.ContextThemeWrapper
import androidx.core.widget.CompoundButtonCompat
import com.google.android.material.color.MaterialColors
import com.lanviren.taxi.driver.otaxi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MaterialRadioButtonTest {
    @Test
    fun takesTheMaterialTintWhenAttached() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The AppTheme wrapper supplies colorControlActivated, and the expected color is then read
        // through this same button.
        val button = MaterialRadioButton(ContextThemeWrapper(activity, R.style.AppTheme), Robolectric.buildAttributeSet().build())
        activity.setContentView(button)
        val enabledChecked = intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked)
        val activated = MaterialColors.getColor(button, R.attr.colorControlActivated)
        assertEquals(activated, CompoundButtonCompat.getButtonTintList(button)!!.getColorForState(enabledChecked, 0))
        button.setUseMaterialThemeColors(false)
        // Turning the option off leaves no tint list at all, rather than a different one.
        assertNull(CompoundButtonCompat.getButtonTintList(button))
    }
}
