/*
 * Shows one chain's shops as a paged list under a header with the chain's photos, which open in a
 * slider dialog when tapped. The view model gets the chain id from the navigation arguments. Its
 * shopsPaging flow is collected in the fragment's scope and handed to the adapter, while the
 * adapter's load states and the chain are watched by separate observer classes. A location helper
 * tied to the fragment lifecycle passes each non-null location to the adapter. Pull-to-refresh
 * reloads the adapter and sends a refresh event to the view model.
 */
package ua.com.wl.presentation.screens.chain

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.diff.CoroutineDispatchers
import app.data.db.model.shop.Shop
import app.coroutines.menuConfig
import app.ui.binding.ChainFragmentBinding
import app.di.lifecycle.AutoInject
import app.di.lifecycle.factory.SavedStateViewModelFactory
import app.paging.state.toPagingUiState
import app.location.LocationSettings
import app.ui.menu.MenuConfig
import app.ui.menu.MenuProvider
import app.ui.menu.Tagged
import app.recycler.append.AppendLoadStateAdapter
import app.promotion.state.LoadEvent
import app.imageslider.ImageSliderDialog
import app.ui.fragmentbase.DataBindingFragment
import ua.com.wl.core.extensions.widgets.clicks
import app.ui.ext.currentBackStackEntry
import ua.com.wl.core.extensions.navigation.findNavControllerForDestination
import app.ui.ext.getTitleText
import app.ui.ext.intSecondsToMillis
import app.ui.ext.lifecycleContext
import ua.com.wl.core.extensions.paging.reload
import ua.com.wl.core.extensions.lifecycle.setValueOnAnyThread
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.data.system.LocationHelper
import ua.com.wl.presentation.screens.establishments.shops.ShopsAdapter

@AutoInject
class ChainFragment : DataBindingFragment<ChainFragmentBinding, ChainFragmentVM>(),
    MenuProvider,
    Tagged {

    private val navArgs by navArgs<ChainFragmentArgs>()

    lateinit var viewModelFactories: SavedStateViewModelFactory
    /**
     * A shop click navigates to the shop screen, passing its id as a Long under "shop_id". If no
     * controller is found for chainFragment, the safe call skips navigation.
     */
    private val adapter = ShopsAdapter().apply {
        onShopClick = { shop: Shop -> findNavControllerForDestination(R.id.chainFragment)?.navigate(R.id.shop, bundleOf("shop_id" to shop.id.toLong())) }
    }

    /**
     * Only set between onCreate and onDestroy.
     */
    private var locationHelper: LocationHelper? = null

    override fun getLayoutId(): Int = R.layout.fragment_chain

    // Data binding variable id of the view model
    override fun getViewModelId(): Int = 8

    /**
     * The factory receives chain_id converted to Int, and the provider scoped to this fragment
     * returns the same view model each time.
     */
    override fun createViewModel(savedInstanceState: Bundle?, binding: ChainFragmentBinding): ChainFragmentVM = ViewModelProvider(
        this,
        viewModelFactories.createFactory(bundleOf("chain_id" to navArgs.chainId.toInt()))
    ).get(ChainFragmentVM::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null locations are dropped, so the adapter only ever receives real fixes.
        locationHelper = LocationHelper(
            requireContext().applicationContext,
            settings = LocationSettings(true, false),
            locationListener = { location -> location?.let { adapter.locationLiveData.setValueOnAnyThread(it) } }
        ).also { lifecycle.addObserver(it) }
    }

    override fun onDestroy() {
        // The observer is removed and the reference cleared before super.onDestroy, so the helper
        // is not left registered on a finished lifecycle.
        locationHelper?.let { lifecycle.removeObserver(it) }
        locationHelper = null

        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A refresh reloads the adapter in the view scope and also sets the view model's loadState
        // to Refresh.
        binding?.refreshLayout?.setOnRefreshListener {
            viewLifecycleScope.launch { adapter.reload() }
            viewModel?.loadState?.value = LoadEvent.Refresh.INSTANCE
        }

        // Taps are throttled to one per second. If the chain or its photo URLs are null, no dialog
        // opens.
        binding?.container?.clicks(intSecondsToMillis(1), scope = viewLifecycleScope, listener = {
            viewModel?.chain?.value?.thumbPhotoUrls?.let {
                ImageSliderDialog.show(parentFragmentManager, it)
            }
        })

        // The observers and the collector below are tied to the fragment rather than the view, so
        // repeating them for a reused binding would add duplicates.
        if (!reusedBinding) {
            binding?.recyclerView?.adapter = adapter.withLoadStateFooter(AppendLoadStateAdapter())

            adapter.toPagingUiState(lifecycleContext).observe(this, ChainFragmentStateObserver(this))

            viewModel?.chain?.observe(this, ChainFragmentImageObserver(this))

            // collectLatest drops a pending submission when newer paging data arrives.
            lifecycleScope.launch(CoroutineDispatchers.dispatcher) {
                viewModel?.shopsPaging?.collectLatest { pagingData ->
                    withContext(CoroutineDispatchers.secondDispatcher.immediate) {
                        adapter.submitData(pagingData)
                    }
                }
            }
        }
    }

    /**
     * The toolbar shows a back icon, takes its title from the current back stack entry and
     * navigates up on click.
     */
    override fun getMenu(): MenuConfig = menuConfig {
        setTitleRes { R.drawable.ic_nav_back }
        setText { currentBackStackEntry?.getTitleText() }
        setOnClick { View.OnClickListener { findNavController().navigateUp() } }
    }
}
