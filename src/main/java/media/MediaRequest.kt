package media

/** Where a picked image comes from. */
enum class MediaRequest { CAMERA, GALLERY }
