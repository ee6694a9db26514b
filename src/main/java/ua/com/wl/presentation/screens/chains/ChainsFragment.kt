/*
 * Shows a paged list of chains with swipe-to-refresh and a load-state footer. The adapter's paging
 * state drives the refresh spinner and is copied into the view model's chainsState. Paging data
 * comes from the view model's chainDetails flow and is handed to the adapter on the main thread.
 * Item taps open the chain screen, and info taps pass the chain id to the view model. Back
 * handling and the toolbar close button both depend on the navBackSupported argument.
 */
package ua.com.wl.presentation.screens.chains

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.di.lifecycle.AutoInject
import app.paging.state.toPagingUiState
import ua.com.wl.core.extensions.navigation.findNavControllerForDestination
import ua.com.wl.core.extensions.lifecycle.ifResumed
import app.ui.ext.lifecycleContext
import ua.com.wl.core.extensions.paging.reload
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import app.ui.fragmentbase.DataBindingFragment
import app.diff.CoroutineDispatchers
import app.coroutines.menuConfig
import app.ui.binding.ChainsFragmentBinding
import app.promotion.state.LoadState
import app.ui.menu.MenuConfig
import app.ui.menu.MenuProvider
import app.ui.menu.Tagged
import app.recycler.append.AppendLoadStateAdapter

@AutoInject
internal class ChainsFragment :
    DataBindingFragment<ViewDataBinding, ChainsFragmentVM>(),
    MenuProvider,
    Tagged {

    /**
     * Must be assigned before createViewModel runs, or reading this lateinit property throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val navArgs: ChainsFragmentArgs by navArgs()

    var initialized: Boolean = false
        private set

    private var loadJob: Job? = null
    var pendingRefresh: Boolean = true

    /**
     * The adapter belongs to the fragment instance, not its view, so its listeners and observers
     * survive view re-creation.
     */
    private val adapter = ChainsAdapter().apply {
        onItemClick = {
            findNavControllerForDestination(R.id.chainsFragment)
                ?.navigate(R.id.chain, Bundle().apply { putLong("chain_id", it.id.toLong()); putString("current_location", null) })
        }
        onInfoClick = {
            viewModel?.run {
                val chainId = it.id
                triggerChainSelection(chainId)
            }
        }
    }

    lateinit var navigator: com.afollestad.materialdialogs.MaterialDialog

    override fun createViewModel(savedInstanceState: Bundle?, binding: ViewDataBinding): ChainsFragmentVM {
        // This cast only checks the binding type and throws ClassCastException if the inflated
        // layout uses another binding class.
        binding as ChainsFragmentBinding
        return ViewModelProvider(this, viewModelFactory).get(ChainsFragmentVM::class.java)
    }

    override fun getLayoutId(): Int = R.layout.fragment_chains

    override fun getViewModelId(): Int = 8

    override fun getMenu(): MenuConfig = menuConfig {
        setSubtitleRes { R.drawable.ic_app_logo_toolbar }
        // A close button is only shown when the screen was opened with back navigation enabled
        if (navArgs.navBackSupported) {
            setTitleRes { R.drawable.ic_nav_close }
            setOnClick { View.OnClickListener { findNavController().navigateUp() } }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is tied to the fragment's lifecycle. When navBackSupported is false, it
        // still consumes back presses but does nothing, so back is blocked on this screen.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            if (navArgs.navBackSupported) findNavController().navigateUp()
        }
    }

    @OptIn(androidx.paging.ExperimentalPagingApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding as ChainsFragmentBinding?)?.refreshLayout?.setOnRefreshListener {
            // Because the reload runs in the view lifecycle scope, it is cancelled if the view is
            // destroyed.
            viewLifecycleScope.launch { adapter.reload() }
        }

        // List, observers and paging collection are set up only once per fragment instance
        if (!reusedBinding) {
            (binding as ChainsFragmentBinding?)?.chainsList?.adapter =
                adapter.withLoadStateFooter(AppendLoadStateAdapter())

            // Observed with the fragment as owner, matching the once-per-instance setup; the
            // spinner shows only while the state is Loading.
            adapter.toPagingUiState(lifecycleContext).observe(this, Observer { state ->
                (binding as ChainsFragmentBinding?)?.refreshLayout?.isRefreshing = state is LoadState.Loading
                // the list, its progress and its empty stub are bound to the view model's state
                viewModel?.chainsState?.value = state
            })

            viewModel?.chains
                ?.observe(this, Observer { result ->
                    result.fold(
                        onSuccess = { lifecycleScope.launch { viewModel?.selectChain() } },
                        onFailure = {
                            ifResumed { findNavControllerForDestination(R.id.chainsFragment)?.navigateUp() }
                        }
                    )
                })

            // collectLatest cancels an unfinished submitData when newer paging data arrives. The
            // adapter update is switched to the main dispatcher because the list must be changed
            // on the UI thread.
            lifecycleScope.launch(CoroutineDispatchers.background) {
                viewModel?.chainDetails?.collectLatest { pagingData ->
                    withContext(CoroutineDispatchers.main.immediate) {
                        adapter.submitData(pagingData)
                    }
                }
            }
        }
    }
}
