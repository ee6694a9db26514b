/*
 * Resets the rubrics pager so it can be rebuilt: it detaches the stored tab mediator only if it is
 * attached, drops the adapter and removes every tab.
 */
package ua.com.wl.presentation.screens.offers.rubrics

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

class SetUpRubricsClearViewPager(
    private val pager: ViewPager2,
    private val fragment: Fragment,
    private val tabLayout: TabLayout
) : () -> Unit {

    override fun invoke() {
        (fragment as RubricsFragment).tabLayoutMediator?.let {
            if (it.isAttached) it.detach()
        }
        pager.adapter = null
        tabLayout.removeAllTabs()
    }
}
