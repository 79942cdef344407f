/*
 * An image binder over a clickable view; setValue hands any value to setImage, which expects the
 * view to be an ImageView.
 */
package binders

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView

/** Shows its value (a Bitmap, Drawable, Uri or drawable resource id) in an ImageView. */
open class ImageBinder(view: View) : ClickableBinder(view) {

    constructor(activity: Activity, id: Int) : this(activity.findViewById<View>(id))

    constructor(parent: View, id: Int) : this(parent.findViewById<View>(id))

    fun setImage(image: Any?) {
        val imageView = view as ImageView
        // The setter is chosen by the value's runtime type: an Int is taken as a drawable resource
        // id, and null or any other type clears the image.
        when (image) {
            is Bitmap -> imageView.setImageBitmap(image)
            is Drawable -> imageView.setImageDrawable(image)
            is Uri -> imageView.setImageURI(image)
            is Int -> imageView.setImageResource(image)
            else -> imageView.setImageDrawable(null)
        }
    }

    override fun setValue(value: Any?) {
        setImage(value)
    }
}
