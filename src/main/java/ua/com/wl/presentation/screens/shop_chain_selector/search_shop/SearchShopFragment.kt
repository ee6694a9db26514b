/*
 * Shows a shop search screen in Compose, with a toolbar search view that opens expanded and is
 * bound both ways to the view model's searchQuery. Typed or submitted text is written into
 * searchQuery, and a coroutine writes each emitted query back into the search view. Collapsing the
 * search action pops the back stack. A second coroutine collects the view model's uiEvents and
 * navigates home, to shop info or to the map. The view model is built with the currentLocation
 * navigation argument, and onCreate makes a LocationClient that is passed to the composable
 * screen.
 */
package ua.com.wl.presentation.screens.shop_chain_selector.search_shop

import android.os.Bundle
import android.text.InputType
import android.util.TypedValue
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.ua.wl.lviv_croissants.R
import ua.com.wl.archetype.mvvm.view.fragment.ComposeFragment
import ua.com.wl.archetype.mvvm.view.fragment.FragmentViewModelCallbacks
import ua.com.wl.core.di.dagger.Injectable
import ua.com.wl.core.di.dagger.factories.ViewModelFactories
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import ua.com.wl.core.extensions.navigation.findNavControllerForDestination
import ua.com.wl.core.extensions.navigation.popToGraphStart
import ua.com.wl.data.system.LocationClient
import ua.com.wl.presentation.Navigabless
import ua.com.wl.presentation.ToolbarContent
import ua.com.wl.presentation.Toolbared
import ua.com.wl.presentation.buildToolbarContent
import ua.com.wl.presentation.screens.UiEvent
import ua.com.wl.presentation.screens.shop_chain_selector.ShopChainSelectorFragmentDirections
import ua.com.wl.presentation.screens.shop_chain_selector.ui_event.ShopChainUiEvent

@Injectable
class SearchShopFragment : ComposeFragment<SearchShopFragmentVM>(), Toolbared, Navigabless {

    @Inject
    lateinit var viewModelFactories: ViewModelFactories

    /**
     * Null until onCreate runs, then handed to SearchShopScreen by SetComposeView.
     */
    var locationClient: LocationClient? = null

    /**
     * Holds the search action item from the most recent onCreateMenu call.
     */
    private var searchMenuItem: MenuItem? = null
    private val navArgs: SearchShopFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        locationClient = LocationClient(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner at RESUMED, so this menu is added only while the view is
        // resumed and is removed when it drops below that state.
        requireActivity().addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    // Clearing first drops items already in the menu, so only menu_toolbar's items
                    // are shown.
                    menu.clear()
                    menuInflater.inflate(R.menu.menu_toolbar, menu)
                    val menuItem = menu.findItem(R.id.action_search)
                    // The search field opens at once; collapsing it later leaves the screen
                    // through the collapse listener below.
                    menuItem.expandActionView()
                    val mSearchView = menuItem.actionView as androidx.appcompat.widget.SearchView
                    mSearchView.queryHint = getString(R.string.ESTABLISHMENTS_SEARCH_PLACEHOLDER)

                    val searchQueryEdit: TextView? = mSearchView.findViewById<AutoCompleteTextView>(R.id.search_src_text)
                    searchQueryEdit?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)

                    val closeButton: AppCompatImageView? = mSearchView.findViewById(R.id.search_close_btn)
                    closeButton?.apply {
                        setImageResource(R.drawable.ic_nav_close)
                        // Clears the typed text and the query held by the view model
                        setOnClickListener {
                            searchQueryEdit?.setText("")
                            viewModelCallbacks?.searchQuery?.value = ""
                        }
                    }

                    val searchPlate: View? = mSearchView.findViewById(R.id.search_plate)
                    searchPlate?.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorTransparent
                        )
                    )

                    searchMenuItem = menuItem

                    mSearchView.inputType = InputType.TYPE_CLASS_TEXT
                    // Passing false to setQuery fills in the text without triggering
                    // onQueryTextSubmit.
                    viewLifecycleScope.launch {
                        viewModelCallbacks?.searchQuery?.collectLatest { query ->
                            mSearchView.setQuery(query, false)
                        }
                    }
                    mSearchView.setOnQueryTextListener(object :
                        androidx.appcompat.widget.SearchView.OnQueryTextListener {
                        override fun onQueryTextSubmit(query: String): Boolean {
                            viewModelCallbacks?.searchQuery?.value = query
                            // Returning false lets the SearchView also run its default submit
                            // handling.
                            return false
                        }

                        override fun onQueryTextChange(newText: String): Boolean {
                            // Blank text is ignored, so deleting characters never empties the
                            // query. For example, typing "ab" and deleting both sets "a" and then
                            // skips "", leaving "a". Only the close button resets the query to
                            // empty.
                            if (newText.isNotBlank()) viewModelCallbacks?.searchQuery?.value = newText
                            return false
                        }
                    })
                    menuItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                        override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                            return true
                        }

                        // Returning true allows the collapse, which closes this screen by popping
                        // the back stack.
                        override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                            findNavController().popBackStack()
                            return true
                        }

                    })
                }

                // Every selected item is reported as handled, whichever item it is.
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    return true
                }

                override fun onPrepareMenu(menu: Menu) {

                }

            }, viewLifecycleOwner, Lifecycle.State.RESUMED
        )


        viewLifecycleScope.launch {
            // Only GoHome, ShopInfo and ShopMap lead to navigation; any other event, including
            // NONE, is ignored.
            viewModelCallbacks?.uiEvents?.collectLatest { uiEvent ->
                when (uiEvent) {
                    is ShopChainUiEvent.GoHome -> findNavController().popToGraphStart()
                    is ShopChainUiEvent.ShopInfo -> findNavControllerForDestination(R.id.searchShopFragment)?.navigate(
                        SearchShopFragmentDirections.Shop(uiEvent.shopId)
                    )

                    is ShopChainUiEvent.ShopMap -> {
                        // Resetting to NONE before navigating means a later collection of uiEvents
                        // sees NONE and does not repeat the map navigation.
                        viewModelCallbacks?.uiEvents?.value = UiEvent.NONE

                        // The view model's currentLocation value is passed as it is, so it may be
                        // null.
                        findNavControllerForDestination(R.id.searchShopFragment)?.navigate(
                            ShopChainSelectorFragmentDirections.actionToMap(uiEvent.shopId,
                                viewModelCallbacks?.currentLocation?.value
                            )
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Declares menu_toolbar as the toolbar menu for this screen.
     */
    override fun getToolbarContent(): ToolbarContent {
        return buildToolbarContent {
            menu {
                R.menu.menu_toolbar
            }
        }
    }

    @Composable
    override fun SetComposeView() {
        // Nothing is drawn while viewModelCallbacks is null.
        viewModelCallbacks?.let { SearchShopScreen(it, locationClient) }
    }

    /**
     * The currentLocation navigation argument goes to the factory under the "current_location"
     * key. The provider is scoped to this fragment, so repeated calls from the same fragment
     * return the same view model instance.
     */
    override fun createViewModelCallbacks(): SearchShopFragmentVM {
        val statelessViewModelFactory = viewModelFactories.extraAssistedStatelessFactory(
            Bundle().apply { putString("current_location", navArgs.currentLocation) }
        )
        val viewModelProvider = ViewModelProvider(this, statelessViewModelFactory)
        return viewModelProvider[SearchShopFragmentVM::class.java]
    }
}
