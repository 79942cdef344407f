/*
 * An IconSpec that names an image by its Android resource id alone.
 */
package app.support

import app.images.IconSpec

class DrawableRef(val resId: Int) : IconSpec
