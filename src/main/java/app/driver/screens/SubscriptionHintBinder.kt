/*
 * Styles and fills the subscription hint container inside the ladder subscription row. The
 * constructor builds a pressed-state background and one color state list shared by the hint text
 * and icon, so both change color together when the container is pressed. Styling is fixed once at
 * construction; setValue only replaces the hint text.
 */
package app.driver.screens

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import binders.ContainerBinder
import colors.ContextColors
import com.lanviren.taxi.driver.otaxi.R
import androidx.core.widget.ImageViewCompat
import statebuilder.add
import oi.StateListBuilder as StateBuilder
import theme.ThemeColors as Theme
import viewmodel.SubscriptionHint

class SubscriptionHintBinder(parent: View) :
    ContainerBinder(parent, R.id.driver_ladder_subscription_hint_container), SubscriptionHint {

    /**
     * This is looked up inside the container view, not the row, so the id must sit under the hint
     * container.
     */
    val hintText = view.findViewById<TextView>(R.id.driver_ladder_subscription_hint)

    init {
        val ctx = view.context
        val theme = Theme.Companion.themeFor(ctx)

        // all corners rounded
        val defaultBackground = GradientDrawable().apply {
            setShape(GradientDrawable.RECTANGLE)
            setColor(ContextColors.color(ctx, R.color.accent_positive))
            val radius = ctx.resources.getDimension(R.dimen.size_M)
            setCornerRadii(FloatArray(8) { radius })
        }

        // all corners rounded
        val notPressedBackground = GradientDrawable().apply {
            setShape(GradientDrawable.RECTANGLE)
            // Palette entry 7 fills the container when it is not pressed.
            setColor(theme.palette.color(7))
            val radius = ctx.resources.getDimension(R.dimen.size_M)
            setCornerRadii(FloatArray(8) { radius })
        }

        // Android state lists use the first matching entry, so the pressed=false fill is added
        // first to show at rest. The unconditional accent_positive fill then applies only while
        // pressed.
        val backgroundStates = StateBuilder(1)
        backgroundStates.add(notPressedBackground, pressed = false)
        backgroundStates.add(defaultBackground)
        view.background = backgroundStates.build() as Drawable

        view.findViewById<ImageView>(R.id.driver_ladder_subscription_hint_icon).run {
            val iconColor = theme.run {
                val colorStates = StateBuilder(0)
                // The colors follow the same first-match order: palette entry 5 at rest and entry
                // 9 while pressed.
                colorStates.add(palette.color(5), pressed = false)
                colorStates.add(palette.color(9))
                colorStates.build() as ColorStateList
            }

            // The same ColorStateList is used as the text color and the icon tint, so both switch
            // together.
            hintText.setTextColor(iconColor)
            ImageViewCompat.setImageTintList(
                this,
                iconColor
            )
        }

    }

    override fun setValue(value: Any?) {
        // A null or non-String value throws on the cast.
        hintText.text = value as String
    }

}
