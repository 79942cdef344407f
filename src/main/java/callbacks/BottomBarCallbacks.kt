/*
 * Carries a shared bottom-bar state with optional onInstantHide and onHidden runnables.
 */
package callbacks

import barstate.BottomBarSharedState

class BottomBarCallbacks(
    val sharedState: BottomBarSharedState,
    val onInstantHide: Runnable?,
    val onHidden: Runnable?
)
