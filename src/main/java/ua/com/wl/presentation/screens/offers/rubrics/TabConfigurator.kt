/*
 * Titles each tab with the name of the rubric at the same position, so the list must match the
 * pager adapter's list.
 */
package ua.com.wl.presentation.screens.offers.rubrics

import app.offers.OffersRubricResponse
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabConfigurator(
    private val rubrics: List<OffersRubricResponse>
) : TabLayoutMediator.TabConfigurationStrategy{

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = rubrics[position].name
    }
}
