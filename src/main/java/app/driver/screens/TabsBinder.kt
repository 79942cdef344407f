package app.driver.screens

import binders.ContainerBinder
import com.google.android.material.tabs.TabLayout
import com.lanviren.taxi.newdriver.view.DriverScheduledJobsActivity

/** The scheduled jobs' tabs: its value is the list of tab titles. */
internal class TabsBinder(val tabLayout: TabLayout, val activity: DriverScheduledJobsActivity) : ContainerBinder(tabLayout) {
    override fun setValue(value: Any?) {
        tabLayout.removeAllTabs()
        (value as List<*>? ?: emptyList<Any>()).forEach { tabLayout.addTab(tabLayout.newTab().setText(it as CharSequence?)) }
    }
}
