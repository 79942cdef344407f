/*
 * Draws the photo slot of a document form row from a DocumentImageValue. setValue maps the value's
 * state to one of three looks: an empty slot with a tinted camera icon, an empty slot with a
 * spinning icon, or the photo itself. It redraws only when the state differs from the last one it
 * drew.
 */
package app.screens

import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.view.animation.LinearInterpolator
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.lanviren.taxi.driver.otaxi.R
import controls.ValueControl
import documentforms.DocumentImageValue
import enums.IntEnums
import outlines.OutlineHelper
import payloads.ImagePayload
import binders.ImageBinder

class DocumentImageValueBinder(itemView: View) : ValueControl {
    val imageButton: ImageButton = itemView.findViewById(R.id.document_image_item_image)
    val iconView = ImageBinder(this.imageButton)
    val imageView: ImageView = itemView.findViewById(R.id.document_image_item_image_icon)
    /**
     * Last state drawn. A missing value or state 0 is stored as 1.
     */
    var currentState = 1

    init {
        // View outlines exist only from API 21, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            OutlineHelper.applyOutline(this.imageButton)
        }
    }

    override fun setPhoto(imagePayload: ImagePayload?) {
    }

    override fun setEnabled(enabled: Boolean) {
    }

    override fun setStatus(status: String?) {
    }

    override fun setVisible(visible: Boolean) {
    }

    override fun setValue(value: Any?) {
        // A null value passes this cast; a value of any other type throws ClassCastException.
        value as DocumentImageValue?
        val icon = iconView
        val button = imageButton
        val imageView = this.imageView
        // Because a missing value is stored as 1, a later value with state 1 counts as unchanged
        // and is skipped. A null value always differs from the stored 1, so each call with null
        // draws the empty look again.
        if (((value?.state ?: 0) != currentState)) {
            val nextState = value?.state ?: 0
            // Time in milliseconds for one full turn of the spinning icon.
            val animation = 500
            // State 0 means no value; other states go through the status mapping
            when (
                when (nextState) {
                    // -1 shares the empty-slot branch with mapped status 1.
                    0 -> -1
                    else -> DocumentImageLooks.statusMapping[IntEnums.ordinal(
                        nextState
                    )]
                }
            ) {
                1, -1 -> {
                    button.setBackgroundResource(R.drawable.document_image_background_empty)
                    icon.setImage(null)
                    imageView.setImageResource(R.drawable.ic_camera)
                    imageView.setColorFilter(
                        ContextCompat.getColor(
                            imageView.context,
                            R.color.technical_1
                        ), PorterDuff.Mode.SRC_IN
                    )
                    imageView.clearAnimation()
                }
                2 -> {
                    button.setBackgroundResource(R.drawable.document_image_background_empty)
                    icon.setImage(null)
                    imageView.setImageResource(R.drawable.ic_onde)
                    imageView.setColorFilter(
                        ContextCompat.getColor(
                            imageView.context,
                            R.color.technical_6
                        ), PorterDuff.Mode.SRC_IN
                    )
                    // Turns 0 to 360 degrees around the icon's centre, at even speed, with no end.
                    // It is cleared first so that only one rotation runs.
                    RotateAnimation(
                        0F, 360F,
                        Animation.RELATIVE_TO_SELF, 0.5F,
                        Animation.RELATIVE_TO_SELF, 0.5F
                    ).apply {
                        duration = animation.toLong()
                        repeatCount = Animation.INFINITE
                        interpolator = LinearInterpolator()
                    }.also {
                        imageView.clearAnimation()
                        imageView.startAnimation(it)
                    }
                }
                3 -> {
                    // This branch needs a nonzero state, and a null value yields 0, so value is
                    // non-null here.
                    val photo = value!!.image
                    button.setBackgroundResource(R.drawable.document_image_background)
                    icon.setImage(photo)
                    imageView.setImageDrawable(null)
                    imageView.clearAnimation()
                }
            }
            // A mapped status with no branch above changes nothing on screen, but its state is
            // still recorded.
            val newState = value?.state ?: 0
            currentState = if (newState != 0) newState else 1
        }
    }
}
