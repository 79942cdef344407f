package markers

import android.graphics.Bitmap

/** A marker's image; resId is the drawable it was drawn from, 0 for a drawn bitmap. */
class MarkerIcon(val bitmap: Bitmap, val resId: Int)
