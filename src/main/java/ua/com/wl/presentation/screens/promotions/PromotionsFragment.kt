/*
 * Shows a paged list of promotions with pull-to-refresh, a button that opens a filter screen, and
 * navigation to a promotion's details. The view model's paging flow is collected on a background
 * dispatcher and handed to the adapter, whose load states are observed through
 * PromotionsPagingObserver. A filter chosen elsewhere comes back as a navigation result under
 * KEY_NAV_RESULT_FILTER. List wiring runs only when the binding is not reused, so the footer,
 * observers and collector are set up once.
 */
package ua.com.wl.presentation.screens.promotions

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.diff.CoroutineDispatchers
import app.ui.binding.PromotionsFragmentBinding
import app.coroutines.menuConfig
import app.ui.menu.MenuConfig
import app.ui.menu.MenuProvider
import app.recycler.append.AppendLoadStateAdapter
import promotions.list.PromotionsAdapter
import promotions.list.PromotionsFilterObserver
import promotions.list.PromotionsPagingObserver
import ua.com.wl.core.extensions.widgets.clicks
import app.ui.ext.currentBackStackEntry
import ua.com.wl.core.extensions.navigation.findNavControllerForDestination
import app.ui.ext.getNavigationResult
import app.ui.ext.getTitleText
import app.ui.ext.intSecondsToMillis
import app.ui.ext.lifecycleContext
import ua.com.wl.core.extensions.paging.reload
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import app.ui.fragmentbase.DataBindingFragment
import app.di.lifecycle.AutoInject
import app.paging.state.toPagingUiState
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.presentation.screens.promotions.filter.PromotionsFilter
import java.io.Serializable

@AutoInject
class PromotionsFragment : DataBindingFragment<PromotionsFragmentBinding, PromotionsFragmentVM>(), MenuProvider {

    override fun getLayoutId(): Int
        = R.layout.fragment_promotions

    override fun getViewModelId(): Int
        = 8

    /**
     * Must be assigned before createViewModel runs; reading this lateinit property earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun createViewModel(
        savedInstanceState: Bundle?,
        binding: PromotionsFragmentBinding?
    ): PromotionsFragmentVM {
        return ViewModelProvider(this, viewModelFactory).get(PromotionsFragmentVM::class.java)
    }

    /**
     * The adapter is created with the fragment, not the view, so it and its click handler outlive
     * view recreation.
     */
    @JvmField val adapter = PromotionsAdapter().also { adapter ->
        adapter.onPromotionClick = { promotion ->
            lifecycleScope.launchWhenResumed {
                // With no nav controller for the promotions destination, the click is silently
                // dropped.
                val navController = findNavControllerForDestination(R.id.promotionsFragment) ?: return@launchWhenResumed
                val id = promotion.promotionId
                // Falls back to shop id 0 when there is no view model or the shop is null.
                val shopId = viewModel?.fetchShop()?.id ?: 0

                val bundle = bundleOf(
                    "promotion_id" to id,
                    "shop_id" to shopId,
                    "is_cart_enabled" to true,
                    "is_pre_order_allowed" to true
                )

                navController.navigate(R.id.promotion, bundle)
            }
        }
    }

    @JvmField var needsRefresh = true

    @JvmField var observersAttached = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs in the view lifecycle scope, so a pending reload is cancelled when the view is
        // destroyed.
        binding?.refreshLayout?.setOnRefreshListener {
            viewLifecycleScope.launch {
                adapter.reload()
            }
        }

        // Does nothing unless the view model has a non-null filter state and a nav controller is
        // found.
        binding?.addButton?.clicks(intSecondsToMillis(1), scope = viewLifecycleScope) {
            viewModel?.filterState?.value?.let { filter ->
                findNavControllerForDestination(R.id.promotionsFragment)?.let { navController ->
                    val bundle = Bundle()
                    // Puts the filter under key "filter" as Parcelable when the type implements
                    // it, otherwise as Serializable; a type with neither throws
                    // UnsupportedOperationException.
                    if (Parcelable::class.java.isAssignableFrom(PromotionsFilter::class.java)) {
                        bundle.putParcelable("filter", filter as Parcelable)
                    } else {
                        if (!Serializable::class.java.isAssignableFrom(PromotionsFilter::class.java)) {
                            throw UnsupportedOperationException(
                                PromotionsFilter::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                        bundle.putSerializable("filter", filter as Serializable)
                    }
                    navController.navigate(R.id.filter, bundle)
                }
            }
        }

        getNavigationResult<PromotionsFilter>(KEY_NAV_RESULT_FILTER)?.observe(viewLifecycleOwner, PromotionsFilterObserver<Any>(this))

        // Guards against stacking a second footer adapter and duplicate collectors on a reused
        // binding.
        if (reusedBinding.not()) {
            binding?.recyclerView?.adapter = adapter.withLoadStateFooter(AppendLoadStateAdapter())

            // Observed with the fragment as owner rather than viewLifecycleOwner, so the observer
            // spans view recreation.
            adapter.toPagingUiState(lifecycleContext).observe(this, PromotionsPagingObserver<Any>(this))

            lifecycleScope.launch(CoroutineDispatchers.background) {
                // collectLatest is needed because submitData suspends until the next PagingData
                // arrives; a new emission cancels the previous submission instead of queueing
                // behind it.
                viewModel?.promotionsFlow?.collectLatest { pagingData ->
                    withContext(CoroutineDispatchers.secondDispatcher.immediate) {
                        adapter.submitData(pagingData)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Key read by getNavigationResult in onViewCreated to receive the chosen filter.
         */
        const val KEY_NAV_RESULT_FILTER = "promotion_filter"
    }

    /**
     * Toolbar uses the current back stack entry's title text, and its click navigates up.
     */
    override fun getMenu(): MenuConfig =
        menuConfig {
            setTitleRes { R.drawable.ic_nav_back }
            setText {
                currentBackStackEntry?.getTitleText()
            }
            setOnClick {
                View.OnClickListener {
                    findNavController().navigateUp()
                }
            }
        }

}
