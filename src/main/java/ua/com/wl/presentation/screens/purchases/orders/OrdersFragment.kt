/*
 * Shows a paged list of orders and routes order taps and rating changes to other screens through
 * navigation. The view model's paging flow feeds the adapter, and the adapter's load states are
 * turned into UI state that an observer watches. Pull-to-refresh asks the same adapter to reload.
 * The adapter wiring, observer and flow collection run only when the binding is not reused, so a
 * reused view does not get a second footer wrapper, observer or collector.
 */
package ua.com.wl.presentation.screens.purchases.orders

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import app.diff.CoroutineDispatchers
import app.ui.binding.OrdersFragmentBinding
import app.ui.menu.Enableable
import orders.list.OrdersAdapter
import orders.list.OrdersPagingObserver
import app.recycler.append.AppendLoadStateAdapter
import app.di.lifecycle.AutoInject
import app.paging.state.toPagingUiState
import app.ui.fragmentbase.DataBindingFragment
import app.ui.fragmentbase.ViewModelCallbacks
import ua.com.wl.core.extensions.navigation.findNavControllerForDestination
import app.ui.ext.lifecycleContext
import ua.com.wl.core.extensions.paging.reload
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.flow.collectLatest
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AutoInject
class OrdersFragment : DataBindingFragment<OrdersFragmentBinding, OrdersFragmentVM>(), Enableable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun isEnabled() = true

    override fun getLayoutId() = R.layout.fragment_orders

    override fun getViewModelId() = 8

    val adapter = OrdersAdapter().apply {
        // Looks up the controller for the purchases destination and passes the order id under the
        // "rate_id" key; if no controller is found, nothing happens.
        onOrderClick = { order -> findNavControllerForDestination(R.id.purchasesFragment)?.navigate(R.id.order, bundleOf("rate_id" to order.id)) }
        // Uses the same "rate_id" key but passes the rating value itself, and does nothing while
        // the fragment has no view.
        onRatingChanged = { rate -> view?.findNavController()?.navigate(R.id.orderRateFragment, bundleOf("rate_id" to rate)) }
    }

    // Load states reach the view model (and the list's stubs) from the first one on: a first load
    // that already has orders would otherwise leave the list hidden.
    var isDataLoaded = true
    /**
     * Starts as if no page has been loaded yet.
     */
    var isFirstLoad = true

    override fun createViewModel(savedInstanceState: Bundle?, binding: OrdersFragmentBinding?): OrdersFragmentVM {
        // Scoped to this fragment, so the provider hands back the same view model instance when
        // the fragment is recreated.
        return ViewModelProvider(this, viewModelFactory).get(OrdersFragmentVM::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as OrdersFragmentBinding?)?.refreshLayout?.setOnRefreshListener {
            // Tied to the view lifecycle, so a reload still running is cancelled when the view is
            // destroyed.
            viewLifecycleScope.launch {
                adapter.reload()
            }
        }

        if (!reusedBinding) {
            (binding as OrdersFragmentBinding?)?.recyclerView?.adapter = adapter.withLoadStateFooter(AppendLoadStateAdapter())

            // Observed with the fragment itself as lifecycle owner, not the view's owner.
            adapter.toPagingUiState(lifecycleContext)
                .observe(this, OrdersPagingObserver<Any>(this))

            // collectLatest cancels a submission still in progress when newer paging data arrives.
            lifecycleScope.launch(CoroutineDispatchers.dispatcher) {
                (viewModel as OrdersFragmentVM?)?.pagingData?.collectLatest { flowData ->
                    // Paging data is handed to the adapter on the main thread
                    withContext(CoroutineDispatchers.secondDispatcher.immediate) {
                        adapter.submitData(flowData)
                    }
                }
            }
        }
    }
}
