/*
 * Rebuilds the rubrics pager for one shop. It clears first, then installs an adapter with one
 * offers page per rubric. It attaches a new tab mediator that is stored on the fragment, and it
 * shows the first page.
 */
package ua.com.wl.presentation.screens.offers.rubrics

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.offers.OffersRubricResponse
import ua.com.wl.presentation.screens.offers.rubrics.rubric.RubricOffersFragment

class SetUpRubricsLoader(
    private val pager: ViewPager2,
    private val clearViewPager: SetUpRubricsClearViewPager,
    private val fragment: Fragment,
    private val tabLayout: TabLayout
) : (Int, List<OffersRubricResponse>) -> Unit {

    override fun invoke(shopId: Int, rubrics: List<OffersRubricResponse>) {
        clearViewPager()
        // Keeps one page on each side of the current page alive.
        pager.offscreenPageLimit = 1

        pager.adapter = object : FragmentStateAdapter(fragment) {

            override fun getItemCount(): Int = rubrics.size

            // Each page gets the shop id and its rubric's id, so with three rubrics, positions 0
            // to 2 read rubrics[0] to rubrics[2].
            override fun createFragment(position: Int): Fragment {

                return RubricOffersFragment().apply {
                    arguments = bundleOf(
                        "shop_id" to shopId,
                        "rubric_id" to rubrics[position].rubricId
                    )
                }
            }
        }

        (fragment as RubricsFragment).tabLayoutMediator =
            TabLayoutMediator(tabLayout, pager, TabConfigurator(rubrics))
        // The attach comes after the adapter is set, because TabLayoutMediator needs an adapter on
        // the pager before it can attach.
        fragment.tabLayoutMediator?.attach()
        pager.setCurrentItem(0, false)
    }
}
