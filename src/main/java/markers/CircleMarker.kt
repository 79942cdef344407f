package markers

/** A marker drawn as a filled, stroked circle around its icon. */
class CircleMarker(icon: MarkerIcon, var fill: Int, var stroke: Int, var enabled: Boolean) : MapMarker(icon)
