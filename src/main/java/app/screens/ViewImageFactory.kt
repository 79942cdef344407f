/*
 * Builds the binder for the View Image screen. Kind 0 gives the image view, and any other kind
 * joins the back button view to the activity's back handler.
 */
package app.screens

import com.lanviren.taxi.android.presentation.view.ViewImageActivity
import com.lanviren.taxi.driver.otaxi.R
import widgets.BackButtonBinder
import binders.ClickableBinder
import binders.ImageBinder

class ViewImageFactory(
    val activity: ViewImageActivity,
    val kind: Int
) : () -> Any {
    override operator fun invoke(): Any =
        when (kind) {
            0 -> ImageBinder(activity, R.id.view_image_image)
            else ->
                BackButtonBinder(
                    ClickableBinder(
                        activity,
                        R.id.view_image_back_button
                    ),
                    activity.backButton()
                )
        }
}
