/*
 * A view told of every map state change through onMapStateChanged.
 */
package ontheway

import model.MapEvent

interface DriverOnTheWayView {
    fun onMapStateChanged(state: MapEvent)
}
