package app.support

import android.content.ActivityNotFoundException

/**
 * Holds one shared ActivityNotFoundException, created once, for reporting a missing store link.
 */
object PlayStoreOwner {
    @JvmField
    val NOT_FOUND_ERROR: Throwable = ActivityNotFoundException("No Google Play link")
}
