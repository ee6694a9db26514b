/*
 * Shows a paged list of transactions with pull-to-refresh, sticky date headers and a loading
 * footer. When the view is created, the refresh gesture is wired to reload the adapter. Only for a
 * fresh binding does it also attach the decoration and footer adapter, observe load states, and
 * start a coroutine that pushes the view model's paging data into the adapter. getMenu supplies
 * the toolbar, whose click navigates up.
 */
package ua.com.wl.presentation.screens.history.transactions

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.ext.currentBackStackEntry
import app.ui.ext.getTitleText
import app.ui.ext.lifecycleContext
import app.ui.ext.pxDimen
import ua.com.wl.core.extensions.paging.reload
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import app.ui.fragmentbase.DataBindingFragment
import app.ui.fragmentbase.ViewModelCallbacks
import app.paging.state.toPagingUiState
import app.di.lifecycle.AutoInject
import app.diff.CoroutineDispatchers
import app.ui.binding.TransactionsHistoryFragmentBinding
import app.coroutines.menuConfig
import app.ui.menu.Enableable
import app.ui.menu.MenuProvider
import app.recycler.decoration.StickyHeaderDecoration
import app.recycler.append.AppendLoadStateAdapter
import app.history.transactions.TransactionsHistoryAdapter
import app.history.transactions.TransactionsStateObserver
import com.ua.wl.lviv_croissants.R
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AutoInject
class TransactionsHistoryFragment :
    DataBindingFragment<ViewDataBinding, ViewModelCallbacks>(),
    MenuProvider,
    Enableable {

    /**
     * The adapter is a fragment field rather than part of the view, so when the binding is reused
     * the earlier list wiring is kept as is.
     */
    @JvmField val adapter = TransactionsHistoryAdapter()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @JvmField var isReady = false

    /** Set while a refresh loads; the list scrolls to the top once it is loaded. */
    @JvmField var shouldScrollToTop = true

    override fun getLayoutId() = R.layout.fragment_transactions_history

    override fun getViewModelId() = 8

    /**
     * Relies on viewModelFactory having been injected before the view model is first requested.
     */
    override fun createViewModel(savedState: Bundle?, binding: ViewDataBinding)
        : ViewModelCallbacks = ViewModelProvider(this, viewModelFactory)
            .get(TransactionsHistoryFragmentVM::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding as TransactionsHistoryFragmentBinding?)
            ?.historyRefresh
            ?.setOnRefreshListener {
                // Launched in the view lifecycle scope, so a reload still pending when the view is
                // destroyed is cancelled with it.
                viewLifecycleScope.launch {
                    adapter.reload()
                }
            }

        // The list is set up only when the binding is not reused
        if (!reusedBinding) {
            (binding as TransactionsHistoryFragmentBinding?)
                ?.historyList
                ?.addItemDecoration(
                    StickyHeaderDecoration(
                        (binding as TransactionsHistoryFragmentBinding).historyList,
                        requireContext().pxDimen(R.dimen.unit_dp_16),
                        true,
                        { position -> adapter.getItemViewType(position) == R.layout.item_list_separator_date }
                    )
                )
            (binding as TransactionsHistoryFragmentBinding?)
                ?.historyList
                ?.adapter = adapter.withLoadStateFooter(AppendLoadStateAdapter())

            // Load states of the adapter are turned into a UI state and handed to
            // TransactionsStateObserver, which receives this fragment.
            adapter.toPagingUiState(lifecycleContext)
                .observe(this, TransactionsStateObserver<Any>(this))

            // collectLatest drops work for an older paging emission when a newer one arrives, so
            // only the latest data set is submitted.
            lifecycleScope.launch(CoroutineDispatchers.dispatcher) {
                (viewModel as TransactionsHistoryFragmentVM?)?.pagingData?.collectLatest { value ->
                    withContext(CoroutineDispatchers.secondDispatcher.immediate) {
                        // submitData is run on the immediate variant of secondDispatcher,
                        // switching from the collecting dispatcher.
                        adapter.submitData(value)
                    }
                }
            }
        }
    }

    /**
     * The menu is never disabled for this screen.
     */
    override fun isEnabled() = true

    override fun getMenu() = menuConfig {
        titleRes { R.drawable.ic_nav_back }
        text {
            currentBackStackEntry?.getTitleText()
        }
        iconRes { R.menu.menu_balance }
        onClick {
            View.OnClickListener {
                // Back click pops one destination from this fragment's navigation controller.
                androidx.navigation.fragment.NavHostFragment.findNavController(this@TransactionsHistoryFragment).navigateUp()
            }
        }
        // Registers the balance item id alongside the menu resource.
        itemIds.add(R.id.menu_item_balance)
    }
}
