/*
 * Feeds a ViewPager2 from a caller-supplied list of page fragments, handing back the list's own
 * instance for each position.
 */
package ua.com.wl.presentation.screens.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnboardingViewPagerAdapter(
    private val fragments: ArrayList<Fragment>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = fragments.size

    /**
     * Indexing throws if position is outside the list; the pager only asks for positions below
     * getItemCount.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
