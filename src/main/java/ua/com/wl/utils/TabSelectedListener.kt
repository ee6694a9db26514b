/*
 * Adapts a lambda to TabLayout's listener: only selection calls it, and unselection and
 * reselection are ignored.
 */
package ua.com.wl.utils

import com.google.android.material.tabs.TabLayout

class TabSelectedListener(
    private val callback: (tab: TabLayout.Tab) -> Unit,
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        callback(tab)
    }
    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
