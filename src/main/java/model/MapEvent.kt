package model

import com.google.android.gms.maps.GoogleMap

/** Something a screen asks its map to do; the map fragment applies it once the map is ready. */
fun interface MapEvent {
    fun applyTo(map: GoogleMap)
}
