/*
 * Hosts a Compose screen for choosing shops and chains and turns its view model's UI events into
 * navigation. onCreate installs a back handler that leaves the screen only when the argument
 * allows it and shops are loaded. onViewCreated tracks the "screen" value returned through saved
 * state and collects uiEvents. Before each forward navigation the event is reset to NONE. The view
 * model is built from a bundle carrying the nav_back_supported argument.
 */
package ua.com.wl.presentation.screens.shop_chain_selector

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import kotlinx.coroutines.launch
import ua.com.wl.archetype.mvvm.view.fragment.ComposeFragment
import ua.com.wl.core.di.dagger.Injectable
import ua.com.wl.core.di.dagger.factories.ViewModelFactories
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import ua.com.wl.core.extensions.navigation.findNavControllerForDestination
import ua.com.wl.core.extensions.navigation.getSavedStateLiveData
import ua.com.wl.core.extensions.navigation.popToGraphStart
import ua.com.wl.presentation.Navigabless
import ua.com.wl.presentation.ToolbarContent
import ua.com.wl.presentation.Toolbared
import ua.com.wl.presentation.buildToolbarContent
import ua.com.wl.presentation.screens.UiEvent
import ua.com.wl.presentation.screens.shop_chain_selector.ui.ShopChainSelectorScreen
import ua.com.wl.presentation.screens.shop_chain_selector.ui_event.ShopChainUiEvent
import com.ua.wl.lviv_croissants.R

@Injectable
class ShopChainSelectorFragment :
    ComposeFragment<ShopChainSelectorFragmentVM>(),
    Toolbared,
    Navigabless {

    @Inject
    lateinit var viewModelFactories: ViewModelFactories

    private val navArgs: ShopChainSelectorFragmentArgs by navArgs()
    /**
     * Stays "default" until a saved-state value arrives. GoHome branches on it, so any value other
     * than "other" or "home" makes GoHome pop to the graph start, and SelectCity passes it on.
     */
    private var screen: String = "default"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so it is active only while the
        // fragment is started and replaces the default back behaviour.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            // Both conditions must hold: with navBackSupported false, or shops still null, back
            // does not leave the screen.
            if (navArgs.navBackSupported && viewModelCallbacks?.shops?.value != null) {
                findNavController().popBackStack()
            } else {
                // Instead of popping, the back press only sets isLoading to true.
                viewModelCallbacks?.isLoading?.value = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with the view lifecycle, so updates stop when the view is destroyed.
        getSavedStateLiveData<String>("screen")?.observe(viewLifecycleOwner) { screen = it }

        viewLifecycleScope.launch {
            viewModelCallbacks?.uiEvents?.collect { event ->
                when (event) {
                    is ShopChainUiEvent.GoHome -> {
                        val nc = findNavController()
                        // Example: "home" swaps in nav_graph_main_home and opens homeFragment, and
                        // "other" does the same with nav_graph_main_other and fragment5.
                        when (screen) {
                            "other" -> {
                                // setGraph must come first so the navigate below resolves the
                                // destination id in the new graph.
                                nc.setGraph(R.navigation.nav_graph_main_other)
                                nc.navigate(R.id.fragment5, null)
                            }

                            "home" -> {
                                nc.setGraph(R.navigation.nav_graph_main_home)
                                nc.navigate(R.id.homeFragment, null)
                            }

                            else -> nc.popToGraphStart()
                        }
                    }

                    is ShopChainUiEvent.SelectCity -> {
                        // Reset before navigating, as for the map: replayed on coming back from
                        // the city selector, the event opened the city list again.
                        viewModelCallbacks?.uiEvents?.value = UiEvent.NONE
                        // If findNavControllerForDestination returns null, nothing navigates, but
                        // the event has already been cleared.
                        findNavControllerForDestination(R.id.shopSelectorFragment)?.navigate(ShopChainSelectorFragmentDirections.City(screen))
                    }

                    is ShopChainUiEvent.ShopInfo -> {
                        // Cleared first for the same reason as SelectCity, or ShopInfo would
                        // reopen the shop on return.
                        viewModelCallbacks?.uiEvents?.value = UiEvent.NONE
                        findNavControllerForDestination(R.id.shopSelectorFragment)?.navigate(ShopChainSelectorFragmentDirections.Shop(event.shopId))
                    }

                    is ShopChainUiEvent.ShopMap -> {
                        viewModelCallbacks?.uiEvents?.value = UiEvent.NONE

                        // currentLocation is passed as is and may be null if the view model has no
                        // location yet.
                        findNavControllerForDestination(R.id.shopSelectorFragment)?.navigate(
                            ShopChainSelectorFragmentDirections.Map(
                                currentLocation = viewModelCallbacks?.currentLocation?.value,
                                shopId = event.shopId
                            )
                        )
                    }

                    is ShopChainUiEvent.ChainInfo -> {
                        viewModelCallbacks?.uiEvents?.value = UiEvent.NONE
                        findNavControllerForDestination(R.id.shopSelectorFragment)?.navigate(
                            ShopChainSelectorFragmentDirections.Chain(
                                chainId = event.chainId,
                                currentLocation = viewModelCallbacks?.currentLocation?.value
                            )
                        )
                    }

                    is ShopChainUiEvent.SearchShop -> {
                        viewModelCallbacks?.uiEvents?.value = UiEvent.NONE
                        findNavControllerForDestination(R.id.shopSelectorFragment)?.navigate(
                            ShopChainSelectorFragmentDirections.Search(viewModelCallbacks?.currentLocation?.value)
                        )
                    }
                }
            }
        }
    }

    override fun getToolbarContent(): ToolbarContent {
        return buildToolbarContent { }
    }

    @Composable
    override fun SetComposeView() {
        viewModelCallbacks?.run { ShopChainSelectorScreen(this) }
    }

    /**
     * Scoped to this fragment, so ViewModelProvider returns the same instance across configuration
     * changes, and the assisted factory hands the bundle to the view model.
     */
    override fun createViewModelCallbacks(): ShopChainSelectorFragmentVM {
        val bundle = Bundle().apply {
            putBoolean("nav_back_supported", navArgs.navBackSupported)
        }

        return ViewModelProvider(
            owner = this,
            factory = viewModelFactories.extraAssistedStatelessFactory(bundle)
        )[ShopChainSelectorFragmentVM::class.java]
    }

}
