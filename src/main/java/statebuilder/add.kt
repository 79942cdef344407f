/*
 * Adds a value keyed on pressed, enabled and the app's state_top_hint_minimized; pressed true with
 * enabled false gives [state_pressed, -state_enabled].
 */
package statebuilder

import com.lanviren.taxi.driver.otaxi.R
import oi.StateListBuilder

fun StateListBuilder.add(
    value: Any,
    pressed: Boolean? = null,
    state_enabled: Boolean? = null,
    state_top_hint_minimized: Boolean? = null,
) {
    addState(value, StateListBuilder.flags(android.R.attr.state_pressed to pressed, android.R.attr.state_enabled to state_enabled,
        R.attr.state_top_hint_minimized to state_top_hint_minimized))
}
