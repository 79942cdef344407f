/*
 * Receives map events, one MapEvent per call.
 */
package maplisteners

import model.MapEvent

interface MapEventListener {
    fun onMapEvent(event: MapEvent)
}
