package scroll

import actions.UiAction
import base.BaseActivity
import com.google.android.material.tabs.TabLayout

/** Kind 2: the scheduled jobs' tab that the driver picks is sent to the screen's presenter. */
class TabSelectedListener(val kind: Int, val activity: BaseActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.dispatch(UiAction(kind, tab.position))
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
