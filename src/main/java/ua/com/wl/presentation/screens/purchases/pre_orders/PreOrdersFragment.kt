/*
 * Shows a paged list of pre-orders and opens a pre-order's screen when one is tapped. Each
 * onViewCreated sets pull-to-refresh to reload the adapter. Only when the binding is new does it
 * attach the adapter with an append footer, route the adapter's load states to an observer, and
 * start feeding the view model's paging flow into the adapter. The click handler is set once in
 * init, before any view exists.
 */
package ua.com.wl.presentation.screens.purchases.pre_orders

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.binding.PreOrdersFragmentBinding
import app.di.lifecycle.AutoInject
import app.diff.CoroutineDispatchers
import app.paging.state.toPagingUiState
import app.recycler.append.AppendLoadStateAdapter
import ua.com.wl.presentation.screens.purchases.pre_orders2.PreOrdersAdapter
import ua.com.wl.presentation.screens.purchases.pre_orders2.PreOrdersPagingObserver
import ua.com.wl.core.extensions.navigation.findNavControllerForDestination
import app.ui.ext.lifecycleContext
import ua.com.wl.core.extensions.paging.reload
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import app.ui.fragmentbase.DataBindingFragment
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.flow.collectLatest
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AutoInject
class PreOrdersFragment : DataBindingFragment<PreOrdersFragmentBinding, PreOrdersFragmentVM>() {

    /**
     * Must be injected before createViewModel runs, or reading this lateinit field throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Owned by the fragment rather than its view, so the adapter and its loaded pages outlive a
     * recreated view.
     */
    val pagingAdapter = PreOrdersAdapter()

    var isFirstLoad = true

    // Load states reach the view model (and the list's stubs) from the first one on.
    var needsRefresh = true

    override fun getLayoutId(): Int = R.layout.fragment_pre_orders

    override fun getViewModelId(): Int = 8

    override fun createViewModel(
        savedInstanceState: Bundle?,
        binding: PreOrdersFragmentBinding?,
    ): PreOrdersFragmentVM = ViewModelProvider(this, viewModelFactory).get(PreOrdersFragmentVM::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        (binding as PreOrdersFragmentBinding?)?.apply {

            refreshLayout.setOnRefreshListener {

                viewLifecycleScope.launch {

                    pagingAdapter.reload()

                }

            }

        }

        // A reused binding already holds the adapter, observer and collector; repeating this would
        // add duplicate observers and a second collector submitting the same data.
        if (!reusedBinding) {

            (binding as PreOrdersFragmentBinding?)?.apply {

                recyclerView.adapter = pagingAdapter.withLoadStateFooter(
                    AppendLoadStateAdapter(),
                )

            }

            pagingAdapter
                .toPagingUiState(lifecycleContext)
                .observe(
                    this@PreOrdersFragment,
                    PreOrdersPagingObserver<Any>(this),
                )

            // Runs in the fragment's scope, so collection spans view recreations. collectLatest
            // cancels a still-suspended submitData when newer PagingData arrives.
            lifecycleScope.launch(CoroutineDispatchers.dispatcher) {

                val flow = (viewModel as PreOrdersFragmentVM?)?.pagingDataFlow

                flow?.collectLatest { pagingData ->

                    withContext(CoroutineDispatchers.secondDispatcher.immediate) {
                        pagingAdapter.submitData(pagingData)
                    }

                }

            }

        }

    }

    init {

        // If no nav controller is found for purchasesFragment, the safe call makes the tap do
        // nothing; otherwise the id travels under "pre_order_id".
        pagingAdapter.onPreOrderClick = { preOrder ->

            findNavControllerForDestination(
                R.id.purchasesFragment,
            )?.navigate(
                R.id.preOrder,
                Bundle().apply {
                    putInt(
                        "pre_order_id",
                        preOrder.id,
                    )
                }
            )

        }

    }

}
