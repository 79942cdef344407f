package app.support

import crop.CropShape

/** A picked image ([image]: the gallery's Uri or the camera's Bitmap) with the crop it is to get. */
data class CropResult(val image: Any, val shape: CropShape, val width: Int, val height: Int)
