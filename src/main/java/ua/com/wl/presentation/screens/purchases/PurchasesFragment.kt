/*
 * Shows orders and pre-orders as two tabs in a pager and supplies the toolbar menu. The binding is
 * inflated once and kept in a field for the fragment's lifetime. onViewCreated builds the pager
 * adapter, scroll listener and tab titles only on the first pass, because a reused binding still
 * holds them.
 */
package ua.com.wl.presentation.screens.purchases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.ua.wl.lviv_croissants.R
import app.coroutines.menuConfig
import app.di.lifecycle.AutoInject
import app.recycler.scroll.ScrollDirectionListener
import app.ui.ext.inflateBinding
import app.ui.ext.recyclerView
import app.ui.fragment.BaseFragment
import app.ui.menu.MenuConfig
import app.ui.menu.MenuProvider
import app.ui.binding.TabPagerBinding
import ua.com.wl.presentation.screens.purchases.orders.OrdersFragment
import ua.com.wl.presentation.screens.purchases.pre_orders.PreOrdersFragment

@AutoInject
class PurchasesFragment : BaseFragment(), MenuProvider {
    private lateinit var binding: TabPagerBinding
    /**
     * Set when onCreateView finds the binding already inflated, so onViewCreated skips wiring a
     * pager that still has its adapter and tab mediator.
     */
    private var bindingReused = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (!::binding.isInitialized) {
            binding = inflater.inflateBinding(R.layout.fragment_purchases, container)
        } else {
            // Reached when the view is created again for the same fragment instance, which returns
            // the same root instead of inflating again.
            bindingReused = true
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!bindingReused) {
            val pagerAdapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int = 2

                override fun createFragment(position: Int): Fragment {
                    return when (position) {
                        0 -> OrdersFragment()
                        1 -> PreOrdersFragment()
                        else -> error("Invalid view pager position")
                    }
                }
            }
            binding.pager.apply {
                // The pager does not save or restore its own state.
                isSaveEnabled = false
                // Equals 2, so both pages stay created while either one is shown.
                offscreenPageLimit = pagerAdapter.itemCount
                // Keep the inner lists from fighting the pager over scroll direction
                val scrollDirectionListener = ScrollDirectionListener()
                recyclerView.addOnScrollListener(scrollDirectionListener)
                recyclerView.addOnItemTouchListener(scrollDirectionListener)
                // Set before attach below, which needs the pager to already have an adapter.
                adapter = pagerAdapter
            }
            // Position 0 maps to orders and 1 to pre-orders, matching createFragment.
            TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
                val titleResId = when (position) {
                    0 -> R.string.purchases_title_orders
                    1 -> R.string.purchases_title_pre_orders
                    else -> error("Invalid view pager position")
                }
                tab.text = getString(titleResId)
            }.attach()
        }
    }

    /**
     * The builder lambdas supply the toolbar's subtitle and menu resource ids.
     */
    override fun getMenu(): MenuConfig =
        menuConfig {
            setSubtitleRes {
                R.drawable.ic_app_logo_toolbar
            }
            setIconRes {
                R.menu.menu_main
            }
        }
}
