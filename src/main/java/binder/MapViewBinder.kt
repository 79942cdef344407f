package binder

import com.google.android.gms.maps.MapView

/** Holds the padding of a MapView's map and applies it once the map is ready. */
class MapViewBinder(@JvmField val mapView: MapView) {

    val padding = PaddingValue()

    inner class PaddingValue {
        var value: Padding? = null
            private set

        fun set(padding: Padding) {
            value = padding
            mapView.getMapAsync { it.setPadding(padding.left, padding.top, padding.right, padding.bottom) }
        }
    }
}
