/*
 * Shows a two-page pager, a map and a shop list, with tab titles and a toolbar menu whose close
 * item leaves the screen. onCreateView keeps the binding for the fragment's lifetime and, when it
 * already exists, flags the view as restored. onViewCreated reads that flag, so it builds the
 * adapter, pager settings and tab mediator only on the first creation.
 */
package ua.com.wl.presentation.screens.establishments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.coroutines.menuConfig
import app.recycler.scroll.ScrollDirectionListener
import app.ui.binding.ViewPagerTabsBinding2
import app.ui.ext.recyclerView
import app.ui.fragment.BaseFragment
import app.ui.menu.MenuConfig
import app.ui.menu.MenuProvider
import app.ui.menu.Tagged
import com.google.android.material.tabs.TabLayoutMediator
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.screens.establishments.map.MapFragment
import ua.com.wl.presentation.screens.establishments.shops.ShopsFragment

class EstablishmentsFragment : BaseFragment(), MenuProvider, Tagged {

    /**
     * Lives as long as the fragment, not the view, so the same inflated layout is returned again
     * when the view is recreated.
     */
    private lateinit var binding: ViewPagerTabsBinding2
    /**
     * Set once a second view is created and never reset, so every later onViewCreated skips the
     * setup.
     */
    private var viewRestored = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept across view recreation, so the pager is set up only once
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_establishments,
                container,
                false
            )

        } else {
            viewRestored = true
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!viewRestored) {
            val adapter = object : FragmentStateAdapter(this) {
                // The page count must match the positions handled in createFragment and in the tab
                // titles below.
                override fun getItemCount(): Int = 2

                override fun createFragment(position: Int): Fragment {
                    return when (position) {
                        0 -> MapFragment()
                        1 -> ShopsFragment()
                        else -> error("Invalid view pager position")
                    }
                }
            }
            binding.viewPager.apply {
                // The pager does not save its own view state.
                isSaveEnabled = false
                // Swiping is off, so pages change only through the tabs.
                isUserInputEnabled = false
                // A limit of 2 keeps both pages created while the other one is shown.
                offscreenPageLimit = 2
                // One listener object is added as both the touch listener and the scroll listener
                // of the pager's inner RecyclerView.
                recyclerView.run {
                    val scrollDirectionListener = ScrollDirectionListener()
                    addOnItemTouchListener(scrollDirectionListener)
                    addOnScrollListener(scrollDirectionListener)
                }
                this.adapter = adapter
            }
            // Tab titles use the same positions as the adapter: 0 is the map and 1 is the shops
            // list.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = when (position) {
                    0 -> getString(R.string.establishments_title_tab_map)
                    1 -> getString(R.string.establishments_title_tab_shops)
                    else -> error("Invalid view pager position")
                }
            }.attach()
        }
    }

    override fun getMenu(): MenuConfig = menuConfig {
        setSubtitleRes { R.drawable.ic_app_logo_toolbar }
        setIconRes { R.menu.menu_close }
        onMenuItemClick = { menuItem ->
            when (menuItem.itemId) {
                // Returns true for the close item because it handles it, and false for any other
                // item.
                R.id.menu_item_close -> {
                    findNavController().navigateUp()
                    true
                }
                else -> false
            }
        }
    }
}
