package app.screens

/** The look of each image status, by its ordinal: 1 empty, 2 uploading, 3 the photo. */
object DocumentImageLooks {
    @JvmField
    val statusMapping = intArrayOf(1, 2, 3)
}
