/*
 * An instant offer view takes each MapEvent through showEvent.
 */
package instantoffer

import model.MapEvent

interface InstantOfferView {
    fun showEvent(event: MapEvent)
}
