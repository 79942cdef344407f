/*
 * Builds the binder for one part of the Custom Integration screen from kind. Kind 0 gives the
 * primary binder, kind 1 the back button, and any other kind the secondary binder.
 */
package app.screens

import com.lanviren.taxi.android.presentation.view.CustomIntegrationActivity
import com.lanviren.taxi.driver.otaxi.R
import widgets.BackButtonBinder
import binders.ClickableBinder

class CustomIntegrationFactory(
    val activity: CustomIntegrationActivity,
    val kind: Int
) : () -> Any {
    override operator fun invoke(): Any {
        return when (kind) {
            0 -> CustomIntegrationPrimaryBinder(activity)
            // Joins the clickable view found by the view_image_back_button id to the activity's
            // back button handler.
            1 -> BackButtonBinder(
                ClickableBinder(activity,
                    R.id.view_image_back_button),
                activity.backButton()
            )
            else -> CustomIntegrationSecondaryBinder(activity)
        }
    }
}
