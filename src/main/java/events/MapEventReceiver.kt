/*
 * A callback type that takes each MapEvent passed to onEvent.
 */
package events

import model.MapEvent

interface MapEventReceiver {
    fun onEvent(event: MapEvent)
}
