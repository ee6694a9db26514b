/*
 * Shows a paged list of shops and routes taps on them. The view model's paging data is collected
 * on a background dispatcher, and each page stream is handed to the shared adapter on the main
 * dispatcher. Swipe-to-refresh reloads that adapter. Tapping an item opens the shop destination
 * with its id. Tapping info runs a check in the view model and then leaves the screen.
 */
package ua.com.wl.presentation.screens.shop_selector

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.diff.CoroutineDispatchers
import app.coroutines.menuConfig
import app.ui.binding.ShopSelectorFragmentBinding
import app.ui.menu.MenuConfig
import app.ui.menu.MenuProvider
import app.ui.menu.Tagged
import ua.com.wl.presentation.screens.shop_selector.adapter.ShopSelectorAdapter
import ua.com.wl.presentation.screens.shop_selector.adapter.ShopSelectorPagingObserver
import app.recycler.append.AppendLoadStateAdapter
import app.di.lifecycle.AutoInject
import app.paging.state.toPagingUiState
import app.ui.ext.currentBackStackEntry
import ua.com.wl.core.extensions.navigation.findNavControllerForDestination
import app.ui.ext.getTitleText
import ua.com.wl.core.extensions.lifecycle.ifResumed
import app.ui.ext.lifecycleContext
import ua.com.wl.core.extensions.paging.reload
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import app.ui.fragmentbase.DataBindingFragment
import app.ui.fragmentbase.ViewModelCallbacks
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AutoInject
class ShopSelectorFragment : DataBindingFragment(), MenuProvider, Tagged {

    /**
     * Must be assigned before createViewModel runs, because reading a lateinit property earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getLayoutId(): Int = R.layout.fragment_shop_selector

    override fun createViewModel(bundle: Bundle?, binding: ViewDataBinding): ViewModelCallbacks {
        // The cast throws ClassCastException if the layout produced a different binding type.
        binding as ShopSelectorFragmentBinding

        // Scoped to this fragment, so the provider returns the same view model instance for as
        // long as the fragment's store lives.
        return ViewModelProvider(this, viewModelFactory).get(ShopSelectorFragmentVM::class.java)
    }

    override fun getViewModelId(): Int = 8

    override fun getMenu(): MenuConfig = menuConfig {
        setTitleRes { R.drawable.ic_nav_close }
        setText { currentBackStackEntry?.getTitleText() }
        setOnClick {
            View.OnClickListener {
                findNavController().navigateUp()
            }
        }

    }

    /**
     * Created with the fragment rather than the view, so one adapter and its paging state outlive
     * view recreation.
     */
    private val shopAdapter = ShopSelectorAdapter().apply {
        // The shop id is widened to Long under the "shop_id" key. If no matching nav controller is
        // found, the tap does nothing.
        onItemClick = { shop ->
            findNavControllerForDestination(R.id.shopSelectorFragment)?.navigate(
                R.id.shop,
                Bundle().apply { putLong("shop_id", shop.id.toLong()) }
            )
        }
        onInfoClick = { shop ->
            loadJob?.cancel()
            loadJob = lifecycleScope.launch {
                (vm as ShopSelectorFragmentVM?)?.checkShop(shop)
            }
            // Leaves the screen once the job has finished, if the fragment is still resumed
            loadJob?.invokeOnCompletion {
                ifResumed {
                    findNavControllerForDestination(R.id.shopSelectorFragment)?.navigateUp()
                }
            }
        }
    }

    var isEnabled = true

    var isHandled = false

    /**
     * Holds the most recent info-check job so a newer tap can cancel it.
     */
    private var loadJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (bnd as ShopSelectorFragmentBinding?)?.run {
            shopsSwipeRefresh?.setOnRefreshListener {
                // Runs in the view's lifecycle scope, so the reload is cancelled when the view is
                // destroyed.
                viewLifecycleScope.launch {
                    shopAdapter.reload()
                }
            }
        }

        // Skipped for a reused binding, so the adapter is not reattached and no second observer or
        // collector is added.
        if (!reusedBinding) {
            (bnd as ShopSelectorFragmentBinding?)?.run {
                shopsRecycler?.adapter = shopAdapter.withLoadStateFooter(AppendLoadStateAdapter())
            }
            shopAdapter.toPagingUiState(lifecycleContext)
                .observe(this, ShopSelectorPagingObserver(this))
            lifecycleScope.launch(CoroutineDispatchers.dispatcher) {
                (vm as ShopSelectorFragmentVM?)?.run {
                    // collectLatest drops work on an older PagingData when a newer one arrives.
                    // submitData is called on the main dispatcher, where the adapter is touched.
                    pagingData?.collectLatest {
                        withContext(CoroutineDispatchers.main.immediate) { shopAdapter.submitData(it) }
                    }
                }
            }
        }
    }
}
