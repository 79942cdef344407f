/*
 * A marker whose icon and title are both optional and changeable.
 */
package markers

open class MapMarker(var icon: MarkerIcon? = null) {
    var title: String? = null
}
