package ni

import com.lanviren.taxi.driver.otaxi.R
import oi.StateListBuilder

fun StateListBuilder.add(value: Any, state_top_hint_minimized: Boolean? = null, state_enabled: Boolean? = null) =
    addState(value, StateListBuilder.flags(R.attr.state_top_hint_minimized to state_top_hint_minimized, android.R.attr.state_enabled to state_enabled))
